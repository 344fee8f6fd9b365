// Stand-in for RxPalette (io.sweers.rxpalette): generates the Palette when subscribed and emits it.
package io.sweers.rxpalette;

import androidx.palette.graphics.Palette;

import io.reactivex.Observable;

public final class RxPalette {

    private RxPalette() {
    }

    public static Observable<Palette> generate(Palette.Builder builder) {
        return Observable.fromCallable(builder::generate);
    }
}

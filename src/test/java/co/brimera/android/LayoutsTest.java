package co.brimera.android;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout in src/main/res/layout inflates with the app theme, and the binding class named
 * after it (view binding or data binding) binds the inflated view: each id and view type a binding
 * reads is in its layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

  @Test
  public void everyLayoutInflatesAndItsBindingBindsIt() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    String[] files = new File("src/main/res/layout").list();
    Arrays.sort(files);
    List<String> failures = new ArrayList<>();
    for (String file : files) {
      String name = file.substring(0, file.length() - ".xml".length());
      try {
        int id = R.layout.class.getField(name).getInt(null);
        View view = inflater.inflate(id, new FrameLayout(context), false);
        Class<?> binding = bindingClass(name);
        if (binding != null && binding.getMethod("bind", View.class).invoke(null, view) == null) {
          failures.add(name + ": " + binding.getSimpleName() + ".bind gave no binding");
        }
      } catch (InvocationTargetException e) {
        failures.add(name + ": " + e.getCause());
      } catch (Exception | Error e) {
        failures.add(name + ": " + e);
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  /** The binding class the data-binding compiler names after a layout, or null if there is none. */
  private static Class<?> bindingClass(String layout) {
    StringBuilder name = new StringBuilder();
    for (String part : layout.split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    name.append("Binding");
    for (String pkg : new String[] {"co.brimera.android.databinding.", "co.brimera.android.learn.databinding."}) {
      try {
        return Class.forName(pkg + name);
      } catch (ClassNotFoundException e) {
        // not in this package
      }
    }
    return null;
  }
}

/*
 * Provides SyncCommentWorker.Factory. create() returns one shared provider, and each get() builds
 * a new Factory through newInstance(), which takes no dependencies.
 */
package co.brimera.android.workers;

import dagger.internal.Factory;

/**
 * A {@link dagger.internal.Factory} for {@link SyncCommentWorker.Factory}, which has no
 * dependencies: one shared instance of this factory builds a new child factory on each get().
 */
public final class SyncCommentWorker_Factory_Factory implements Factory<SyncCommentWorker.Factory> {
  @Override
  public SyncCommentWorker.Factory get() {
    return newInstance();
  }

  public static SyncCommentWorker_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncCommentWorker.Factory newInstance() {
    return new SyncCommentWorker.Factory();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final SyncCommentWorker_Factory_Factory INSTANCE = new SyncCommentWorker_Factory_Factory();
  }
}

package app.request;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import target.LifecycleTarget;
import util.CollectionUtils;

/**
 * A {@link LifecycleListener} that forwards lifecycle events to the {@link LifecycleTarget}s it
 * tracks.
 */
public final class RequestLifecycleManager implements LifecycleListener {
  /**
   * Weak keys drop a target that is no longer referenced elsewhere, without removeTarget. Adding
   * the same target twice keeps one entry.
   */
  public final Set<LifecycleTarget<?>> lifecycleTargets =
      Collections.newSetFromMap(
          new WeakHashMap<LifecycleTarget<?>, Boolean>());

  /**
   * Removes all {@link LifecycleTarget}s.
   */
  public void clearTargets() {
    lifecycleTargets.clear();
  }

  /**
   * Returns a snapshot of the {@link LifecycleTarget}s currently being managed.
   *
   * <p>The list will not reflect any changes to the manager made after it was copied.
   */
  @NonNull
  public List<LifecycleTarget<?>> getTargets() {
    return CollectionUtils.snapshot(lifecycleTargets);
  }

  /**
   * Starts observing the {@link LifecycleTarget}.
   */
  public void addTarget(@NonNull LifecycleTarget<?> target) {
    lifecycleTargets.add(target);
  }

  /**
   * Stops observing the {@link LifecycleTarget}.
   */
  public void removeTarget(@NonNull LifecycleTarget<?> target) {
    lifecycleTargets.remove(target);
  }

  @Override
  public void onStart() {
    // Each event iterates a snapshot, so a target may add or remove targets from its callback
    // without breaking the loop.
    for (LifecycleTarget<?> target : CollectionUtils.snapshot(lifecycleTargets)) {
      target.onStart();
    }
  }

  @Override
  public void onStop() {
    for (LifecycleTarget<?> target : CollectionUtils.snapshot(lifecycleTargets)) {
      target.onStop();
    }
  }

  @Override
  public void onDestroy() {
    for (LifecycleTarget<?> target : CollectionUtils.snapshot(lifecycleTargets)) {
      target.onDestroy();
    }
  }
}

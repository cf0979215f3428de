package app.request;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import load.Request2;
import util.CollectionUtils;

/**
 * A class for tracking, pausing, restarting and clearing requests.
 *
 * <p>This class is not thread safe.
 */
public class RequestTracker {
  /**
   * Weak keys let a request that nothing else references drop out of the set without
   * removeRequest. This is why pendingRequests holds hard references while paused.
   */
  public final Set<Request2> requests =
      Collections.newSetFromMap(new WeakHashMap<Request2, Boolean>());
  // Requests that are queued to be run again. Holding them in this list keeps hard references
  // to them while the tracker is paused.
  public final List<Request2> pendingRequests = new ArrayList<>();
  public boolean isPaused;

  /**
   * Starts tracking the given request and runs it unless the tracker is paused.
   */
  public void runRequest(@NonNull Request2 request) {
    requests.add(request);
    if (!isPaused) {
      request.begin();
    } else {
      // A request added while paused is cleared rather than begun. It waits in the pending list
      // until resumeRequests begins it.
      request.clear();
      if (Log.isLoggable("RequestTracker", Log.VERBOSE)) {
        Log.v("RequestTracker", "Paused, delaying request");
      }
      pendingRequests.add(request);
    }
  }

  /**
   * Clears and restarts every request that is neither complete nor cleared. While paused, such
   * requests are kept in the pending list instead of being started.
   */
  public void restartRequests() {
    // Iterating a snapshot lets begin or clear change the set without breaking the loop.
    for (Request2 request : CollectionUtils.snapshot(requests)) {
      if (!request.isComplete() && !request.isCleared()) {
        request.clear();
        if (!isPaused) {
          request.begin();
        } else {
          pendingRequests.add(request);
        }
      }
    }
  }

  /**
   * Stops tracking the given request and clears it if it was tracked.
   *
   * <p>Returns true if the request was tracked or is null.
   *
   * @see #clearRequests()
   */
  public boolean removeRequest(@Nullable Request2 request) {
    if (request == null) {
      return true;
    }

    boolean isOwnedByUs = requests.remove(request);
    // The pending list is always checked so the request leaves it as well.
    isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
    if (isOwnedByUs) {
      request.clear();
    }
    return isOwnedByUs;
  }

  /**
   * Removes and clears all tracked requests and empties the pending list.
   *
   * @see #removeRequest(Request2)
   */
  public void clearRequests() {
    for (Request2 request : CollectionUtils.snapshot(requests)) {
      removeRequest(request);
    }
    // Clearing afterwards leaves the pending list empty even for an entry that was no longer in
    // the set.
    pendingRequests.clear();
  }

  /**
   * Puts the tracker into the paused state and clears every running or complete request,
   * keeping it in the pending list.
   */
  public void pauseAndClearRequests() {
    isPaused = true;
    for (Request2 request : CollectionUtils.snapshot(requests)) {
      // Complete requests are cleared too, so resumeRequests, which begins anything not complete
      // and not running, will run them again.
      if (request.isRunning() || request.isComplete()) {
        request.clear();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Puts the tracker into the paused state and pauses every running request, keeping it in the
   * pending list.
   */
  public void pauseRequests() {
    isPaused = true;
    for (Request2 request : CollectionUtils.snapshot(requests)) {
      // Only running requests are paused. A complete request is left as it is and is not restarted
      // by resumeRequests.
      if (request.isRunning()) {
        request.pause();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Leaves the paused state and starts every request that is neither complete nor running.
   *
   * @see #pauseRequests()
   */
  public void resumeRequests() {
    isPaused = false;
    for (Request2 request : CollectionUtils.snapshot(requests)) {
      // Resuming works from the tracked set, not the pending list. The pending list only kept
      // references alive, so it is emptied afterwards.
      if (!request.isComplete() && !request.isRunning()) {
        request.begin();
      }
    }
    pendingRequests.clear();
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
  }
}

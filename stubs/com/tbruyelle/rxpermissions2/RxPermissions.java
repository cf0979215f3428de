// Stand-in for the RxPermissions library (not on Maven Central): only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for the permissions not yet granted and emits one Permission for all of them: granted
     * if every one is granted, shouldShowRequestPermissionRationale if any denied one may still be
     * asked for again. Subscribe on the main thread.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(new Permission(true, false));
                emitter.onComplete();
                return;
            }
            FragmentManager manager = activity.getSupportFragmentManager();
            RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.request(missing.toArray(new String[0]), emitter);
        });
    }

    /** Headless fragment that makes the system request and hands the result to the waiting emitter. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<ObservableEmitter<Permission>> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, ObservableEmitter<Permission> emitter) {
            int requestCode = nextRequestCode++;
            pending.put(requestCode, emitter);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ObservableEmitter<Permission> emitter = pending.get(requestCode);
            if (emitter == null) {
                return;
            }
            pending.remove(requestCode);
            boolean granted = permissions.length > 0;
            boolean rationale = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults.length <= i || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            emitter.onNext(new Permission(granted, rationale));
            emitter.onComplete();
        }
    }
}

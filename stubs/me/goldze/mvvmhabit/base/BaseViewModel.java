// Stand-in for MVVMHabit's BaseViewModel (a fork with progress/tip requests and flagStop):
// an AndroidViewModel that observes its screen's lifecycle (hooks onCreate ... onDestroy,
// flagStop true between onStop and onStart) and asks its screen to start activities or
// container fragments (also for a result), finish, show/hide progress and show tips.
// Requests made while no screen is attached wait until one attaches; they run on the main thread.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.Messenger;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {
    protected M model;
    /** True while the screen is stopped (between onStop and onStart). */
    public boolean flagStop;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Activity activity;
    private Fragment fragment;
    private Object uiOwner;
    private ProgressDialog progress;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    // ---- UI requests ----

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivityForResult(clz, -1, bundle);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, requestCode, null);
    }

    public void startActivityForResult(Class<?> clz, int requestCode, Bundle bundle) {
        request(() -> {
            Intent intent = new Intent(activity, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            launch(intent, requestCode);
        });
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startContainerActivityForResult(canonicalName, -1, bundle);
    }

    public void startContainerActivityForResult(String canonicalName, int requestCode) {
        startContainerActivityForResult(canonicalName, requestCode, null);
    }

    public void startContainerActivityForResult(String canonicalName, int requestCode, Bundle bundle) {
        request(() -> launch(ContainerActivity.intent(activity, canonicalName, bundle), requestCode));
    }

    public void finish() {
        request(() -> activity.finish());
    }

    public void showProgress() {
        request(() -> {
            if (progress == null) {
                progress = new ProgressDialog(activity);
                progress.setMessage("加载中...");
                progress.setCancelable(false);
            }
            if (!activity.isFinishing()) {
                progress.show();
            }
        });
    }

    public void hideProgress() {
        request(() -> {
            if (progress != null) {
                progress.dismiss();
            }
        });
    }

    public void showErrorTip(String tip) {
        request(() -> Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show());
    }

    public void showWarnTip(String tip) {
        request(() -> Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show());
    }

    private void launch(Intent intent, int requestCode) {
        if (requestCode < 0) {
            activity.startActivity(intent);
        } else if (fragment != null && fragment.isAdded()) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private void request(Runnable r) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> request(r));
        } else if (activity == null) {
            pending.add(r);
        } else {
            r.run();
        }
    }

    /** Called by BaseActivity / BaseFragment: their screen carries out this view model's requests. */
    public void attachUi(Object owner, Activity activity, Fragment fragment) {
        this.uiOwner = owner;
        this.activity = activity;
        this.fragment = fragment;
        while (!pending.isEmpty() && this.activity != null) {
            pending.poll().run();
        }
    }

    public void detachUi(Object owner) {
        if (uiOwner != owner) {
            return;
        }
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
        uiOwner = null;
        activity = null;
        fragment = null;
    }

    // ---- lifecycle ----

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                flagStop = false;
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                flagStop = true;
                onStop();
                break;
            case ON_DESTROY:
                source.getLifecycle().removeObserver(this);
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
        // Unlike the public MVVMHabit, where BaseActivity.onDestroy unregisters the view model
        // from the Messenger and onCleared clears only the disposables and the model, here the
        // view model drops its own Messenger registrations when it is cleared.
        Messenger.getDefault().unregister(this);
        if (model != null) {
            model.onCleared();
        }
    }
}

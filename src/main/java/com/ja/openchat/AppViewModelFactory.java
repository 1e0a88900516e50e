/*
 * Builds the ViewModels whose constructors need the Application, and gives the login and splash
 * models one shared LoginRepository. getInstance keeps one factory per Application and builds a
 * new factory, with a new repository, when a different Application is passed. create picks the
 * model by the requested class and throws for any class it does not list.
 */
package com.ja.openchat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ja.openchat.data.LoginRepository;
import com.ja.openchat.viewmodels.C2CActivityViewModel;
import com.ja.openchat.viewmodels.LoginViewModel;
import com.ja.openchat.viewmodels.RegisterViewModel;
import com.ja.openchat.viewmodels.SplashViewModel;

/**
 * 创建需要构造参数的 ViewModel
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile is needed so a thread that reads this field outside the lock sees a fully
     * constructed factory.
     */
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final LoginRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {
        // Applications are compared by reference. When the factory is replaced, models created
        // afterwards get a new LoginRepository.
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            synchronized (AppViewModelFactory.class) {
                // The check is repeated inside the lock so two threads that both passed the first
                // check do not each build a factory.
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    INSTANCE = new AppViewModelFactory(application, new LoginRepository());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, LoginRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is also true when a supertype is requested, so a request for
        // ViewModel.class gets a LoginViewModel. The order of the branches therefore matters.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(mApplication);
        } else if (modelClass.isAssignableFrom(C2CActivityViewModel.class)) {
            return (T) new C2CActivityViewModel(mApplication);
        }
        // Any class not matched above, including a subclass of a listed model, ends here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}

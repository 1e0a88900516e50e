// Stand-in for MVVMHabit's BaseActivity: inflates initContentView() through DataBindingUtil, sets the
// view model (initViewModel(), or one made from the class's second type argument) as binding variable
// initVariableId(), lets it observe the lifecycle and carries out its UI requests, then runs
// initView(), initData(), initViewObservable().
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.utils.MultiLanguageUtil;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MultiLanguageUtil.getInstance().applyLanguage(this);
        setStatusBar();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel(this, getClass(), BaseActivity.class);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.attachUi(this, this, null);
        initView();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.detachUi(this);
        }
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void setStatusBar() {
    }

    /** A view model of the class named by base's second type argument on cls (else BaseViewModel). */
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> T createViewModel(ViewModelStoreOwner owner, Class<?> cls, Class<?> base) {
        Class<?> vmClass = BaseViewModel.class;
        // Walks up from cls to base and takes the second type argument only where a superclass's
        // raw type is base itself, so a subclass of a subclass still finds its view model; the
        // public MVVMHabit reads only getClass()'s direct generic superclass and casts its second
        // argument without that check.
        for (Class<?> c = cls; c != null && c != base; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == base) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[1];
                if (arg instanceof Class) {
                    vmClass = (Class<?>) arg;
                }
            }
        }
        android.app.Application app = owner instanceof Fragment
                ? ((Fragment) owner).requireActivity().getApplication()
                : ((android.app.Activity) owner).getApplication();
        return (T) new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(app))
                .get((Class<BaseViewModel>) vmClass);
    }
}

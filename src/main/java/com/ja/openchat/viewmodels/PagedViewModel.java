package com.ja.openchat.viewmodels;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.ja.openchat.BR;

import java.lang.reflect.Constructor;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A view model that pages a list: requestData(page) loads a page (1 is a refresh), and
 * finishRefreshAndLoad turns its items into item view models (each made with this view model and
 * its item) shown through initContentView()'s layout, replacing the list for page 1 and appending
 * otherwise. refreshing is true from refresh() until that answer.
 */
public abstract class PagedViewModel<VM, T> extends BaseViewModel {
    public final ObservableList<VM> observableList = new ObservableArrayList<>();
    public final ItemBinding<VM> itemBinding = ItemBinding.of(BR.viewModel, initContentView());
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    /** The last page that answered; 0 before the first. */
    public int page = 0;

    public PagedViewModel(Application application) {
        super(application);
    }

    public abstract int initContentView();

    public abstract void requestData(int nextPage);

    public void refresh() {
        refreshing.set(true);
        requestData(1);
    }

    public void finishRefreshAndLoad(int page, List<T> list, Class<VM> cls) {
        this.page = page;
        refreshing.set(false);
        if (page <= 1) {
            observableList.clear();
        }
        if (list == null) {
            return;
        }
        try {
            Constructor<?> constructor = cls.getConstructors()[0];
            for (T item : list) {
                observableList.add(cls.cast(constructor.newInstance(this, item)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cls + " needs a public (view model, item) constructor", e);
        }
    }
}

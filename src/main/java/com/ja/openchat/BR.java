package com.ja.openchat;

/**
 * Ids of the layout variables, as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int onClickListener = 2;

    public static final int viewModel = 3;

    public static final int viewModelChild = 4;

    public static final int viewmodel = 5;
}

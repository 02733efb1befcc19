package com.obvetro.zhangzhonggaokao.base;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of every fragment in the app.
 */
public class BaseFragment extends Fragment {

    /**
     * The page's ad container; pages without one return null.
     */
    @Nullable
    public FrameLayout getNativeView() {
        return null;
    }
}

/*
 * Base for a binding that holds one BottomNavigationView; a subclass finds the view and passes it
 * in once, and the final field never changes afterwards.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final BottomNavigationView bottomNavigation;

    public BottomNavBinding(Object _bindingComponent, View _root,
            BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root);
        this.bottomNavigation = bottomNavigation;
    }

}

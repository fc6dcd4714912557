package adapters;

import android.database.Cursor;

import app.binding.HomeBinding;

import com.example.fileconverter.ui.fragments.HomeFragment;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * owner's type depends on the method called: HomeFragment for e, a5.z for a, and z6.j_2 for o.
 */
public final class HomeStateListener implements androidx.lifecycle.u_2, a5.z.a_2, z6.a_2 {
    public final Object owner;

    @Override
    public final void e(Object obj) {
        HomeFragment this$0 = (HomeFragment) this.owner;
        Boolean it = (Boolean) obj;
        int i = HomeFragment.DEFAULT_POSITION;
        g3.s_2.j(this$0, "this$0");
        g3.s_2.i(it, "it");

        w1.a_2 viewBindingRef;
        // true hides the bottom bar with GONE, so it takes no space. false makes it visible again.
        if (it.booleanValue()) {
            w1.a_2 viewBindingRef2 = this$0.binding;
            g3.s_2.g(viewBindingRef2);
            ((HomeBinding) viewBindingRef2).bottomBar.setVisibility(8);
        } else {
            viewBindingRef = this$0.binding;
            g3.s_2.g(viewBindingRef);
            ((HomeBinding) viewBindingRef).bottomBar.setVisibility(0);
        }

    }


    public HomeStateListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final Object a(Object obj) {
        a5.z store = (a5.z)this.owner;
        Cursor cursor = (Cursor)obj;
        p4.a_2 encoding = a5.z.x;
        Objects.requireNonNull(store);
        // Each row marks the int id in column 0 as MAX_RETRIES_REACHED, along with the column-1
        // string. An empty cursor makes no calls.
        while(cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            store.h(i, w4.c_2.a_2.MAX_RETRIES_REACHED, string);
        }

        return null;
    }

    @Override
    public final Object o(z6.i_2 task) {
        z6.j_2 source = (z6.j_2)this.owner;
        ExecutorService executor = x8.j0_2.a;
        // A successful task passes task.j() to source. A failed task must carry an exception, or
        // requireNonNull throws NullPointerException.
        if(task.m()) {
            source.d(task.j());
        }else {
            Exception exception = task.i();
            Objects.requireNonNull(exception);
            source.c(exception);
        }

        return null;
    }


}

package app.ui.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.h0_2;
import androidx.fragment.app.u_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.manager.i_2;
import com.bumptech.glide.manager.o_2;

import g3.s_2;

import java.util.ArrayList;
import java.util.Objects;

import n3.q_2;

import z3.l_2;

/**
 * Loads each string in images into its slide through Glide. The constructor stores the caller's
 * list reference, so later changes to that list are seen here.
 */
public final class ImageSliderAdapter extends ta.c_2 {
    public final ArrayList<String> images;

    public ImageSliderAdapter(Context context, ArrayList<String> data) {
        super();
        s_2.j(data, "data");
        this.images = data;
    }

    @Override
    public final ta.c_2.a_2 p(ViewGroup parent) {
        s_2.j(parent, "parent");
        // Inflated with no parent, so layout_* attributes on the layout's root are not applied.
        View from = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, (ViewGroup) null);
        s_2.i(from, "from(parent.context).inf…slider_layout_item, null)");
        return new ImageSliderViewHolder(from);
    }

    @Override
    public final int c() {
        return this.images.size();
    }

    @Override
    public final void o(ta.c_2.a_2 holder, int position) {
        ImageSliderViewHolder sliderViewHolder = (ImageSliderViewHolder) holder;
        Object item = this.images.get(position);
        s_2.i(item, "data[position]");
        String imageUrl = (String) item;
        View view = sliderViewHolder.a;
        Context context = view.getContext();
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        o_2 retriever = com.bumptech.glide.b_2.b(context).w;
        Objects.requireNonNull(retriever);

        // Pick the request manager of the fragment or activity that hosts the view
        k_2 requestManager;
        // Chooses the request manager's scope from where the view lives. It uses a hosting support
        // fragment, a platform fragment or the activity, and falls back to the application context
        // when l_2.h() is true or no activity is found.
        if (!l_2.h()) {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = o_2.a(view.getContext());
            if (activity != null) {
                if (activity instanceof u_2) {
                    u_2 fragmentActivity = (u_2) activity;
                    // The map is cleared before it is filled and again after the walk, so no views
                    // or fragments stay referenced between binds.
                    retriever.y.clear();
                    o_2.c(fragmentActivity.V().K(), retriever.y);
                    View contentView = fragmentActivity.findViewById(android.R.id.content);
                    androidx.fragment.app.o_2 supportFragment = null;
                    // Walks up from the item view toward the content view. It stops at the first
                    // view mapped to a fragment, or when the parent is no longer a View.
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        supportFragment = retriever.y.getOrDefault(view, null);
                        if (supportFragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.y.clear();
                    if (supportFragment != null) {
                        Objects.requireNonNull(supportFragment.k(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (l_2.h()) {
                            requestManager = retriever.f(supportFragment.k().getApplicationContext());
                        } else {
                            if (supportFragment.h() != null) {
                                i_2 frameWaiter = retriever.B;
                                supportFragment.h();
                                frameWaiter.c();
                            }
                            h0_2 childFragmentManager = supportFragment.j();
                            Context fragmentContext = supportFragment.k();
                            if (retriever.x.a((Class<Object>) (Class) com.bumptech.glide.c_2.d_2.class)) {
                                com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.b(fragmentContext.getApplicationContext());
                                requestManager = retriever.C.a(fragmentContext, glide, supportFragment.g0_3, childFragmentManager, supportFragment.D());
                            } else {
                                requestManager = retriever.j(fragmentContext, childFragmentManager, supportFragment, supportFragment.D());
                            }
                        }
                    } else {
                        // No support fragment owns the view, so the activity's scope is used.
                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {
                    retriever.z.clear();
                    retriever.b(activity.getFragmentManager(), retriever.z);
                    View contentView = activity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        fragment = retriever.z.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.z.clear();
                    if (fragment == null) {
                        requestManager = retriever.e(activity);
                    } else {
                        // A platform fragment with no activity cannot host a load, so binding
                        // fails here with an exception.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!l_2.h()) {
                            if (fragment.getActivity() != null) {
                                i_2 frameWaiter = retriever.B;
                                fragment.getActivity();
                                frameWaiter.c();
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.f(view.getContext().getApplicationContext());
        }
        Objects.requireNonNull(requestManager);

        // Load the url with a fit-center transformation
        v3.a_2 loadOptions = new j_2<>(requestManager.s, requestManager, Drawable.class, requestManager.t).y(imageUrl);
        Objects.requireNonNull(loadOptions);
        n3.l_2.c_2 fitCenterStrategy = n3.l_2.a;
        v3.a_2 fitCenterOptions = loadOptions.n(new q_2());
        fitCenterOptions.Q = true;
        j_2 requestBuilder = (j_2) fitCenterOptions;
        ImageView imageView = sliderViewHolder.imageView;
        l_2.a();
        Objects.requireNonNull(imageView, "Argument must not be null");

        // Adjust the transformation to the image view's scale type
        v3.a_2 requestOptions = requestBuilder;
        // The switch runs only when bit 2048 is clear in s and F is true. Each case works on a
        // clone, so requestBuilder keeps the fit-center options set above.
        if (!v3.a_2.e(requestBuilder.s, 2048) && requestBuilder.F && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = requestBuilder.clone().f(n3.l_2.c, new n3.i_2());
                    break;
                case CENTER_INSIDE:
                    requestOptions = requestBuilder.clone().f(n3.l_2.b, new n3.j_2());
                    requestOptions.Q = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = requestBuilder.clone().f(fitCenterStrategy, new q_2());
                    requestOptions.Q = true;
                    break;
                case FIT_XY:
                    requestOptions = requestBuilder.clone().f(n3.l_2.b, new n3.j_2());
                    requestOptions.Q = true;
                    break;
                // Any other scale type, such as CENTER or MATRIX, keeps the fit-center options
                // unchanged.
                default:
                    break;
            }
        }

        // Build the image view target for the transcode class
        com.bumptech.glide.d_2 glideContext = requestBuilder.V;
        Class transcodeClass = requestBuilder.U;
        Objects.requireNonNull(glideContext.c);
        w3.e_2 target;
        // Bitmap gets w3.b_2 and any Drawable subtype gets w3.d_2. Any other transcode class
        // throws IllegalArgumentException.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new w3.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new w3.d_2(imageView);
        }
        requestBuilder.x(target, requestOptions);
    }

    public static final class ImageSliderViewHolder extends ta.c_2.a_2 {
        public ImageView imageView;

        public ImageSliderViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.iv_auto_image_slider);
            s_2.i(findViewById, "itemView.findViewById(R.id.iv_auto_image_slider)");
            imageView = (ImageView) findViewById;
        }
    }
}

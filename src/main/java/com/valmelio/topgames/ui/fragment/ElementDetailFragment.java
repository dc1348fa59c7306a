/*
 * Shows one element's title, description and image, with a block layout that is hidden around a
 * rewarded video. The element goes as a parcelable argument from newInstance to onCreate, and
 * onCreateView fills the collapsing toolbar, the text and the image from it. Tapping read-more
 * calls showVideo. It registers a listener with the Supersonic SDK, then plays a video if one is
 * available; otherwise it hides the block layout at once. The listener also hides the block when
 * the video closes or fails to show. onDestroyView unbinds the views and clears the SDK listener.
 */
package com.valmelio.topgames.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmelio.topgames.R;
import com.valmelio.topgames.support.InterstitialController;
import com.valmelio.topgames.support.LoggingRewardedVideoListener;
import com.valmelio.topgames.model.Element;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

/**
 * Класс <code>ElementDetailFragment</code>
 * Выводит детальную информацию об элементе.
 */
public class ElementDetailFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_ELEMENT = "arg_element";

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @Bind(R.id.image)
    ImageView mImageView;
    @Bind(R.id.tv_description)
    TextView mTextViewDescription;
    @Bind(R.id.block_layout)
    FrameLayout mBlockLayout;

    /** Элемент */
    private Element element;

    /**
     * An empty public constructor is needed for framework re-creation, so the element must be
     * passed through newInstance.
     */
    public ElementDetailFragment() {
    }

    /**
     * Создание нового фрагмента
     * @param element Элемент, информация о котором будет выводиться
     * @return Фрагмент
     */
    public static ElementDetailFragment newInstance(Element element) {
        ElementDetailFragment fragment = new ElementDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ELEMENT, element);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requested on every onActivityCreated call, including after the activity is re-created.
        InterstitialController.showInterstitial("ElementDetail");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without newInstance, because getArguments() is then
        // null.
        element = getArguments().getParcelable(ARG_ELEMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_element_detail, container, false);
        ButterKnife.bind(this, view);

        // The title goes on the CollapsingToolbarLayout rather than on mToolbar.
        // setTitleEnabled(true) makes that layout draw it.
        mCollapsingToolbar.setTitleEnabled(true);
        mCollapsingToolbar.setTitle(element.getTitle());
        mToolbar.setNavigationIcon(new IconicsDrawable(getActivity())
                .icon(GoogleMaterial.Icon.gmd_arrow_back)
                .a()
                .b(android.R.color.white));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigateBack(v);
            }

        });

        mTextViewDescription.setText(element.getDescription());
        // with(this) ties the image load to this fragment's lifecycle. DiskCacheStrategy.ALL keeps
        // both the source and the transformed image on disk.
        Glide
                .with(this)
                .a(element.getImage())
                .c()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .a()
                .into(mImageView);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The SDK's listener holds this fragment; the next click sets a new one.
        SupersonicFactory.getInstance().setRewardedVideoListener(null);
    }

    /**
     * Возвращение назад
     * @param v Элемент, на котором произошло событие
     */
    private void navigateBack(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Показ рекламного видео
     */
    @OnClick(R.id.btn_readmore)
    public void showVideo() {
        // The listener is set before any show call, so the close and failure callbacks of this
        // attempt reach this fragment. A later tap replaces it with a fresh one.
        SupersonicFactory.getInstance().setRewardedVideoListener(new LoggingRewardedVideoListener() {

            /**
             * Скрытие блока mBlockLayout
             */
            final void hideBlockLayout() {
                // mBlockLayout is null after onDestroyView unbinds it, so a callback that arrives
                // late changes nothing.
                if (mBlockLayout != null) {
                    mBlockLayout.setVisibility(View.GONE);
                }
            }

            /**
             * Hides the block on the UI thread, since the SDK may call back from another thread;
             * skipped once the fragment is detached.
             */
            final void hideBlockLayoutOnUiThread() {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        hideBlockLayout();
                    }

                });
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // The base listener's handling runs first, then the block is hidden the same way
                // as on a failure.
                super.onRewardedVideoAdClosed();
                hideBlockLayoutOnUiThread();
            }

            @Override
            public void onRewardedVideoShowFail(SupersonicError error) {
                super.onRewardedVideoShowFail(error);
                hideBlockLayoutOnUiThread();
            }

        });

        // The availability check comes after the listener is set, so a failed show still hides the
        // block through onRewardedVideoShowFail.
        if (SupersonicFactory.getInstance().isRewardedVideoAvailable()) {
            SupersonicFactory.getInstance().showRewardedVideo();
        } else {
            // With no video available, the block is hidden directly. This is already the UI
            // thread, because showVideo runs from a click.
            mBlockLayout.setVisibility(View.GONE);
        }
    }

}

/*
 * Shows the categories of one group. newInstance stores the group as a parcelable argument and
 * onCreate reads it back. onCreateView then uses it for the toolbar title and as the list
 * adapter's data. View fields are bound in onCreateView and released in onDestroyView. The
 * toolbar's back arrow defers to the activity's own back handling. An interstitial tagged
 * "Categories" is requested on each onActivityCreated call.
 */
package com.valmelio.topgames.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmelio.topgames.R;
import com.valmelio.topgames.support.InterstitialController;
import com.valmelio.topgames.model.Group;
import com.valmelio.topgames.ui.adapter.CategoriesAdapter;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

/**
 * Класс <code>CategoriesFragment</code>
 * Выводит список категорий группы.
 */
public class CategoriesFragment extends Fragment {

    /**
     * Bundle key that newInstance and onCreate must share for the group to reach the fragment,
     * including after the framework re-creates it from its saved arguments.
     */
    private static final String ARG_GROUP = "arg_group";

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.lv_categories)
    ListView mListView;

    /** Группа элементов */
    private Group group;

    /**
     * The framework re-creates fragments through this empty public constructor, so data must come
     * through newInstance arguments, not constructor parameters.
     */
    public CategoriesFragment() {
    }

    /**
     * Создание нового фрагмента
     * @param group Группа элементов
     * @return Фрагмент
     */
    public static CategoriesFragment newInstance(Group group) {
        CategoriesFragment fragment = new CategoriesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_GROUP, group);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs on every onActivityCreated call, so the interstitial is requested again whenever
        // the hosting activity is re-created.
        InterstitialController.showInterstitial("Categories");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by newInstance. Without arguments, getArguments() returns
        // null and this line throws.
        group = getArguments().getParcelable(ARG_GROUP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        // Must run before the toolbar and list calls below, which would otherwise see null fields.
        ButterKnife.bind(this, view);

        mToolbar.setTitle(group.getTitle());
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

        // The adapter gets the fragment manager together with the group's categories, so the whole
        // list comes from the group read in onCreate.
        mListView.setAdapter(new CategoriesAdapter(getActivity(),
                getFragmentManager(), group.getCategories()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields stay null from here until the next onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * Навигация назад
     * @param v Элемент
     */
    private void navigateBack(View v) {
        getActivity().onBackPressed();
    }

}

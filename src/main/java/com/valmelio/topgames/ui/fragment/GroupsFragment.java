/*
 * Lists every group from DataHolder as a colored row under a toolbar titled from DataHolder, and
 * opens a CategoriesFragment for the tapped group. onCreateView inflates one row per group, tags
 * it with its Group and registers this fragment as the click listener. onClick reads the tag back
 * to know which group was chosen. The replacement is added to the back stack, so back navigation
 * returns to this list.
 */
package com.valmelio.topgames.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmelio.topgames.R;
import com.valmelio.topgames.data.DataHolder;
import com.valmelio.topgames.model.Group;

/**
 * Класс <code>GroupsFragment</code>
 * Показывает список всех групп.
 */
public class GroupsFragment extends Fragment implements View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.groups_container)
    LinearLayout mContainer;

    /**
     * An empty public constructor is required for framework re-creation.
     */
    public GroupsFragment() {
    }

    /**
     * Создание фрагмента
     * @return Фрагмент
     */
    public static GroupsFragment newInstance() {
        return new GroupsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_groups, container, false);
        ButterKnife.bind(this, view);

        mToolbar.setTitle(DataHolder.getTitle());
        // Цикл для вывода всех групп
        for (Group group : DataHolder.getGroups()) {
            View groupView = LayoutInflater.from(mContainer.getContext())
                    .inflate(R.layout.item_group, mContainer, false);
            groupView.setBackgroundColor(group.getColor());

            TextView textView = groupView.findViewById(R.id.tv_group);
            textView.setText(group.getTitle());
            // The tag carries the Group to onClick. Every row with this listener must be tagged
            // this way, or the cast there fails.
            groupView.setTag(group);
            groupView.setOnClickListener(this);
            mContainer.addView(groupView);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Only the inflated group rows use this listener, so the tag is always a Group.
        Group group = (Group) v.getTag();
        // The transaction replaces the activity's whole content area, android.R.id.content, and is
        // recorded under the CategoriesFragment class name, so back returns here.
        getFragmentManager()
            .beginTransaction()
            .replace(android.R.id.content, CategoriesFragment.newInstance(group))
            .addToBackStack(CategoriesFragment.class.getName())
            .commit();
    }

}

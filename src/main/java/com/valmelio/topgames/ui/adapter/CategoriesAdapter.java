package com.valmelio.topgames.ui.adapter;

import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelio.topgames.R;
import com.valmelio.topgames.model.Category;
import com.valmelio.topgames.model.Element;
import com.valmelio.topgames.ui.fragment.ElementDetailFragment;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Класс <code>CategoriesAdapter</code>
 * Выводит категории с их элементами; нажатие на элемент открывает его страницу.
 */
public class CategoriesAdapter extends ArrayAdapter<Category> implements View.OnClickListener {

    private final FragmentManager fragmentManager;

    public CategoriesAdapter(Context context, FragmentManager fragmentManager, List<Category> categories) {
        // The layout resource 0 is never used, because getView inflates every row itself.
        super(context, 0, categories);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = convertView != null
                ? convertView : inflater.inflate(R.layout.item_category, parent, false);
        Category category = getItem(position);

        ((TextView) view.findViewById(R.id.tv_category)).setText(category.getTitle());
        Glide.with(getContext()).a(category.getImage()).c().into(view.findViewById(R.id.iv_category));

        LinearLayout elementsView = view.findViewById(R.id.ll_elements);
        // A recycled row still holds the previous category's element rows; without clearing them,
        // rows pile up on every scroll.
        elementsView.removeAllViews();
        for (Element element : category.getElements()) {
            // One row per element, built on each bind; an empty element list leaves the block
            // empty.
            TextView elementView = (TextView) inflater.inflate(
                    android.R.layout.simple_list_item_1, elementsView, false);
            elementView.setText(element.getTitle());
            // The element rides in the tag, as the groups screen does with its rows.
            elementView.setTag(element);
            elementView.setOnClickListener(this);
            elementsView.addView(elementView);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Element set in getView; any other view given this listener would fail the
        // cast.
        Element element = (Element) v.getTag();
        fragmentManager
            .beginTransaction()
            .replace(android.R.id.content, ElementDetailFragment.newInstance(element))
            .addToBackStack(ElementDetailFragment.class.getName())
            .commit();
    }
}

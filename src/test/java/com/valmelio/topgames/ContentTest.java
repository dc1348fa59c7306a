package com.valmelio.topgames;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.valmelio.topgames.data.DataHolder;
import com.valmelio.topgames.model.Category;
import com.valmelio.topgames.model.Element;
import com.valmelio.topgames.model.Group;
import com.valmelio.topgames.ui.fragment.CategoriesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ContentTest extends AppDriver {

    @Test
    public void applicationLoadsTheContent() {
        // No launch: the content is loaded by the application alone.
        assertEquals("Top Games", DataHolder.getTitle());
        Group strategy = DataHolder.getGroups().get(0);
        assertEquals("Strategy", strategy.getTitle());
        assertEquals(0xFF1565C0, strategy.getColor());
        assertEquals("Action", DataHolder.getGroups().get(1).getTitle());
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void localeFileWinsUnderItsLocale() {
        assertEquals("Лучшие игры", DataHolder.getTitle());
        assertEquals("Стратегии", DataHolder.getGroups().get(0).getTitle());
    }

    @Test
    public void groupSurvivesTheBundleWithItsCategoriesAndElements() {
        Group group = DataHolder.getGroups().get(1);
        // Marshalling the arguments makes the parcel constructors run; an untouched Bundle would
        // hand back the same object.
        Parcel parcel = Parcel.obtain();
        CategoriesFragment.newInstance(group).getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The test class loader lets the Bundle rebuild the app's Parcelable classes.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());

        // This key must match the one CategoriesFragment uses for its argument.
        Group copy = bundle.getParcelable("arg_group");
        assertEquals(group.getTitle(), copy.getTitle());
        assertEquals(group.getColor(), copy.getColor());
        // Second items are checked, so the list order must survive as well as the content.
        Category category = copy.getCategories().get(1);
        assertEquals("Platformers", category.getTitle());
        assertEquals(group.getCategories().get(1).getImage(), category.getImage());
        Element element = category.getElements().get(1);
        assertEquals("Celeste", element.getTitle());
        assertEquals(group.getCategories().get(1).getElements().get(1).getDescription(),
                element.getDescription());
        assertEquals("file:///android_asset/images/celeste.png", element.getImage().toString());
    }
}

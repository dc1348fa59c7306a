package com.valmelio.topgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppDriver {

    @Test
    public void groupsScreenShowsOneColouredRowPerGroup() throws Exception {
        Activity activity = launch();
        // The toolbar title comes first, then one row per group in content order.
        assertEquals(Arrays.asList("Top Games", "Strategy", "Action"), texts(activity));
        // The row is the group title's parent; its background carries the group colour, 0xFF1565C0
        // for Strategy.
        View row = (View) activity.findViewById(R.id.tv_group).getParent();
        assertEquals(0xFF1565C0, ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void groupOpensItsCategoriesAndTheArrowReturns() throws Exception {
        Activity activity = launch();
        tap(activity, "Action");
        assertEquals(Arrays.asList("Action", "Shooters", "DOOM", "Half-Life 2", "Platformers"),
                texts(activity));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The arrow has no text, so tap cannot find it; the toolbar's image button is clicked
        // instead.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
        assertEquals("Top Games", texts(activity).get(0));
    }

    @Test
    public void elementPageShowsTitleImageDescriptionAndReadMore() throws Exception {
        Activity activity = launch();
        tap(activity, "Strategy");
        tap(activity, "Age of Empires II");
        assertEquals("Age of Empires II", texts(activity).get(0));
        TextView description = activity.findViewById(R.id.tv_description);
        assertTrue(description.getText().toString().startsWith("A historical strategy game"));
        assertNotNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());
        assertTrue(texts(activity).contains("Read more"));
    }

    @Test
    public void backOnTheGroupsScreenLeavesAtOnceWithNoAdReady() throws Exception {
        Activity activity = launch();
        tap(activity, "Strategy");
        back(activity);
        // The first Back only pops the categories screen.
        assertFalse(activity.isFinishing());
        back(activity);
        // The second Back finishes at once, since no quit ad was ever loaded.
        assertTrue(activity.isFinishing());
    }
}

package com.valmelio.topgames.deserializers;

import android.graphics.Color;

import com.valmelio.topgames.model.Category;
import com.valmelio.topgames.model.Group;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Group from "title", "color" and "categories". All three keys are required.
 */
public class GroupDeserializer implements JsonDeserializer<Group> {

    @Override
    public Group deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseGroup(json, typeOfT, context);
    }

    public Group parseGroup(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final JsonObject jsonObject = json.getAsJsonObject();
        final String title = jsonObject.get("title").getAsString();
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives
        // 0xFFFF0000. Any other string throws IllegalArgumentException and aborts the whole parse.
        final int color = Color.parseColor(jsonObject.get("color").getAsString());
        final List<Category> categories = new ArrayList<>();
        for (JsonElement c : jsonObject.getAsJsonArray("categories")) {
            categories.add(context.deserialize(c, Category.class));
        }
        return new Group(title, color, categories);
    }
}

package com.valmelio.topgames.deserializers;

import android.net.Uri;

import com.valmelio.topgames.model.Category;
import com.valmelio.topgames.model.Element;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Category from an object with "title", "image" and "elements". A missing key throws a
 * NullPointerException, and an empty array gives an empty list.
 */
public class CategoryDeserializer implements JsonDeserializer<Category> {

    @Override
    public Category deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseCategory(json, typeOfT, context);
    }

    public Category parseCategory(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final JsonObject jsonObject = json.getAsJsonObject();
        final String title = jsonObject.get("title").getAsString();
        final Uri image = Uri.parse(jsonObject.get("image").getAsString());
        final List<Element> elements = new ArrayList<>();
        // Each element goes back through the context, so the registered ElementDeserializer
        // handles it.
        for (JsonElement e : jsonObject.getAsJsonArray("elements")) {
            elements.add(context.deserialize(e, Element.class));
        }
        return new Category(title, image, elements);
    }
}

package com.valmelio.topgames.deserializers;

import android.net.Uri;

import com.valmelio.topgames.model.Element;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Builds an Element from the required string fields "title", "description" and "image". A missing
 * key throws a NullPointerException.
 */
public class ElementDeserializer implements JsonDeserializer<Element> {

    @Override
    public Element deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseElement(json, typeOfT, context);
    }

    public Element parseElement(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final JsonObject jsonObject = json.getAsJsonObject();
        final String title = jsonObject.get("title").getAsString();
        final String description = jsonObject.get("description").getAsString();
        // Uri.parse does not validate, so a malformed string is stored as is.
        final Uri image = Uri.parse(jsonObject.get("image").getAsString());

        return new Element(title, description, image);
    }
}

package com.valmelio.topgames.deserializers;

import com.valmelio.topgames.model.Group;
import com.valmelio.topgames.model.GroupSection;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the root GroupSection from "title" and "groups". Both keys are required, and an empty
 * groups array is accepted.
 */
public class ContentDeserializer implements JsonDeserializer<GroupSection> {

    @Override
    public GroupSection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseContent(json, typeOfT, context);
    }

    public GroupSection parseContent(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final JsonObject jsonObject = json.getAsJsonObject();
        final String title = jsonObject.get("title").getAsString();
        final List<Group> groups = new ArrayList<>();
        // Delegating through the context lets the registered GroupDeserializer parse each group.
        for (JsonElement g : jsonObject.getAsJsonArray("groups")) {
            groups.add(context.deserialize(g, Group.class));
        }
        return new GroupSection(title, groups);
    }
}

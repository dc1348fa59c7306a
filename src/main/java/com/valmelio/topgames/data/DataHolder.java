package com.valmelio.topgames.data;

import android.content.Context;

import com.a.a.b;
import com.valmelio.topgames.deserializers.CategoryDeserializer;
import com.valmelio.topgames.deserializers.ContentDeserializer;
import com.valmelio.topgames.deserializers.ElementDeserializer;
import com.valmelio.topgames.deserializers.GroupDeserializer;
import com.valmelio.topgames.model.Category;
import com.valmelio.topgames.model.Element;
import com.valmelio.topgames.model.Group;
import com.valmelio.topgames.model.GroupSection;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Locale;

/**
 * Process-wide holder for the parsed content tree, built once from a JSON asset.
 */
public class DataHolder {
    private static DataHolder instance;
    private final String folder = "json";
    private final String fileName = "content.json";

    private GroupSection content;

    /**
     * Chooses a locale-specific file when one exists, so for locale en_US
     * "json/content-en_US.json" is read instead of "json/content.json".
     */
    private DataHolder(Context context) {
        String path = folder.concat("/").concat(fileName);

        if(AssetUtils.assetExists(context, folder, "content-".concat(Locale.getDefault().toString()).concat(".json"))) {
            path = folder.concat("/").concat("content-").concat(Locale.getDefault().toString()).concat(".json");
        }

        b.a("DataHolder").c("Json path %s", path);
        b.a("DataHolder").c("User locale %s", Locale.getDefault().toString());

        // If reading fails, readAsset returns "", and Gson then yields a null content, so getTitle
        // and getGroups throw a NullPointerException.
        final String json = AssetUtils.readAsset(context, path);
        b.a("DataHolder").b(json);

        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(Element.class, new ElementDeserializer())
                .registerTypeAdapter(Category.class, new CategoryDeserializer())
                .registerTypeAdapter(Group.class, new GroupDeserializer())
                .registerTypeAdapter(GroupSection.class, new ContentDeserializer())
                .create();

        content = gson.fromJson(json, GroupSection.class);
    }

    /**
     * Throws instead of building lazily, because building needs a Context that callers here do not
     * have.
     */
    public static DataHolder getInstance() {
        if(instance == null)
            throw new RuntimeException("Call initialize(Context context) before.");
        return instance;
    }

    /**
     * Repeat calls are ignored, so the first Context's locale decides the file. The check is not
     * synchronized and assumes calls come from the main thread.
     */
    public static void initialize(Context context) {
        if(instance == null)
            instance = new DataHolder(context);
    }

    public static String getTitle() {
        return getInstance().content.getTitle();
    }

    public static List<Group> getGroups() {
        return getInstance().content.getGroups();
    }
}

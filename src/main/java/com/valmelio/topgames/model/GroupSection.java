package com.valmelio.topgames.model;

import java.util.List;

/**
 * Корень содержимого: заголовок приложения и список групп.
 */
public class GroupSection {
    private final String title;
    private final List<Group> groups;

    public GroupSection(String title, List<Group> groups) {
        this.title = title;
        this.groups = groups;
    }

    public String getTitle() {
        return title;
    }

    public List<Group> getGroups() {
        return groups;
    }
}

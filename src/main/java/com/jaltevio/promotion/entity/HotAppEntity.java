/*
 * Holds one promoted app's id, display name, icon, description and link. The fields are public and
 * can be set to null directly, so each getter replaces null with a default and stores it back.
 */
package com.jaltevio.promotion.entity;

public class HotAppEntity {

    public String appId = "";
    public String displayName = "";
    public String appIcon = "";
    public String description = "";
    public String appLink = "";

    public String getAppId() {
        if (appId == null) {
            appId = "";
        }
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppIcon() {
        if (appIcon == null) {
            appIcon = "";
        }
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getDisplayName() {
        if (displayName == null) {
            displayName = "";
        }
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * This is the only field with a non-empty fallback, a fixed URL, so a null link still yields
     * something for the click listeners to open.
     */
    public String getAppLink() {
        if (appLink == null) {
            appLink = "http://www.sampleco.example";
        }
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getDescription() {
        if (description == null) {
            description = "";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Holds one ad's name, icon and link. Each getter replaces a null field with a default and writes
 * it back, so a getter never returns null: the name and link fall back to fixed values and the
 * icon to an empty string.
 */
package com.jaltevio.promotion.entity;

public class HotAdEntity {

    public String adName = "";
    public String adIcon = "";
    public String adLink = "";

    public String getAdName() {
        if (adName == null) {
            adName = "Sampleco";
        }
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdIcon() {
        if (adIcon == null) {
            adIcon = "";
        }
        return adIcon;
    }

    public void setAdIcon(String adIcon) {
        this.adIcon = adIcon;
    }

    public String getAdLink() {
        if (adLink == null) {
            adLink = "http://www.sampleco.example";
        }
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }
}

package com.cynemex.ai49_version2.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One collected chat model, stored by its name as the JSON object {"name": ...}.
 */
public class ModelJsonCollectBean {
    private String name;

    public ModelJsonCollectBean() {
    }

    public ModelJsonCollectBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void fromJSON(JSONObject json) throws JSONException {
        name = json.getString("name");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        return json;
    }
}

package org.fentavik.config;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mediation.MediationPlatform;

/**
 * Reads and writes a MediationPlatform as its key ("smart", "max", "cas", "none"); an unknown key
 * reads as null.
 */
public class MediationPlatformAdapter extends TypeAdapter<MediationPlatform> {
    @Override
    public void write(JsonWriter out, MediationPlatform value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getKey());
        }
    }

    @Override
    public MediationPlatform read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return MediationPlatform.fromKey(in.nextString());
    }
}

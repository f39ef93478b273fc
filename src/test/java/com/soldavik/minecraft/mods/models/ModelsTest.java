/*
 * Reads a pack manifest and an advertising status from JSON with Gson, then checks that field
 * values, toString text and equality all come from the parsed data.
 */
package com.soldavik.minecraft.mods.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

public class ModelsTest {
    private final Gson gson = new Gson();

    @Test
    public void aPackManifestAndAnAdvertisingStatusAreReadFromJson() {
        Manifest manifest = gson.fromJson("{\"format_version\": 2, \"header\": {\"name\": \"Castle\", \"uuid\": \"u1\", \"version\": [1, 2, 0]},"
                + " \"modules\": [{\"type\": \"resources\", \"uuid\": \"u2\", \"version\": [1, 0, 0]}]}", Manifest.class);
        // The snake_case key format_version must arrive in the formatVersion field.
        assertEquals(Integer.valueOf(2), manifest.formatVersion);
        assertEquals("Header(name=Castle, uuid=u1, version=[1, 2, 0])", manifest.header.toString());
        assertEquals(new ModulesItem("resources", "u2", List.of(1, 0, 0), null), manifest.modules.get(0));
        // Writing the manifest to JSON and reading it back must give an equal object, so equality
        // compares contents and every field survives the round trip.
        assertEquals(manifest, gson.fromJson(gson.toJson(manifest), Manifest.class));
        assertNotEquals(manifest, new Manifest());

        AdvertisingStatus status = gson.fromJson("{\"id\": \"banner\", \"status\": true}", AdvertisingStatus.class);
        assertEquals("AdvertisingStatus(id=banner, status=true)", status.toString());
        assertEquals(status, gson.fromJson("{\"id\": \"banner\", \"status\": true}", AdvertisingStatus.class));
        assertNotEquals(status, new AdvertisingStatus());
    }
}

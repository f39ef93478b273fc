package com.soldavik.minecraft.mods.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

public class ModelsTest {
    private final Gson gson = new Gson();

    @Test
    public void aPackManifestIsReadFromJson() {
        Manifest manifest = gson.fromJson("{\"format_version\": 2, \"header\": {\"name\": \"Castle\", \"uuid\": \"u1\", \"version\": [1, 2, 0]},"
                + " \"modules\": [{\"type\": \"resources\", \"uuid\": \"u2\", \"version\": [1, 0, 0]}]}", Manifest.class);
        assertEquals(Integer.valueOf(2), manifest.formatVersion);
        assertEquals("Header(name=Castle, uuid=u1, version=[1, 2, 0])", manifest.header.toString());
        assertEquals(new ModulesItem("resources", "u2", List.of(1, 0, 0), null), manifest.modules.get(0));
        assertEquals(manifest, gson.fromJson(gson.toJson(manifest), Manifest.class));
        assertNotEquals(manifest, new Manifest());
    }

    @Test
    public void anAdvertisingStatusIsReadFromJson() {
        AdvertisingStatus status = gson.fromJson("{\"id\": \"banner\", \"status\": true}", AdvertisingStatus.class);
        assertEquals("AdvertisingStatus(id=banner, status=true)", status.toString());
        assertEquals(status, gson.fromJson("{\"id\": \"banner\", \"status\": true}", AdvertisingStatus.class));
        assertNotEquals(status, new AdvertisingStatus());
    }

    @Test
    public void eachMaskBitDropsItsArgument() {
        q6.a_2<kotlin.Unit> close = () -> kotlin.Unit.INSTANCE;
        DialogData all = new DialogData("t", "m", "left", "right", close, 0);
        assertEquals("left", all.buttonLeftTitle);
        assertSame(close, all.onClickRight);
        assertNull(all.onClickLeft);
        DialogData some = new DialogData("t", "m", "left", "right", close, 2 | 8 | 32);
        assertEquals(new DialogData("t", null, "left", null, null, 0), some);
        assertEquals(new DialogData(), new DialogData("t", "m", "l", "r", close, 63));
    }
}

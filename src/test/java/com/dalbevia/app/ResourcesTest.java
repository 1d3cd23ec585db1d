/*
 * Verifies that every generated resource id maps back to its own type and entry name, that
 * drawables and mipmaps load, and spot-checks several resource values, including that a bundled
 * font starts with the TrueType version header.
 */
package com.dalbevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // Style fields in R carry underscores where style names have dots, so the field name is
        // mapped back before comparing, e.g. Theme_App_SplashScreen to Theme.App.SplashScreen.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals(type.getSimpleName() + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        if (type == R.drawable.class || type == R.mipmap.class) {
          assertNotNull(name, res.getDrawable(id, null));
        }
      }
    }
    assertEquals("Dalbevia", res.getString(R.string.app_name));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
    try (DataInputStream font = new DataInputStream(
        res.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons))) {
      // A TrueType file's first four bytes hold version 0x00010000, read big-endian by readInt.
      assertEquals("TrueType", 0x00010000, font.readInt());
    }
  }
}

/*
 * Walks every nested resource class of R by reflection and checks two things for each field: that
 * its id maps back to the same type and entry name, and that the resource actually loads.
 */
package de.bravevan.ndapflegemanagement;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test public void everyIdInRNamesALoadableResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> c : R.class.getClasses()) for (Field f : c.getFields()) {
      // Style field names use underscores where the resource names have dots, so
      // Theme_App_SplashScreen is compared as Theme.App.SplashScreen.
      String type = c.getSimpleName(), name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
      int id = f.getInt(null);
      assertEquals(type + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
      switch (type) {
        case "color": res.getColor(id, null); break;
        case "string": assertFalse(res.getString(id).isEmpty()); break;
        case "integer": res.getInteger(id); break;
        // An empty raw file fails here, because read returns -1 at end of stream.
        case "raw": assertTrue(res.openRawResource(id).read() >= 0); break;
        case "style": res.newTheme().applyStyle(id, true); break;
        // Every remaining type is expected to load as a drawable.
        default: assertNotNull(res.getDrawable(id, null));
      }
    }
  }
}

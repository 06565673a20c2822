/*
 * Uses Robolectric and reflection to check that each public field of class e holds a drawable
 * resource id. The id's resource name must be the field's name, and the id must load a non-null
 * drawable. Exactly 108 such fields are expected.
 */
package b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableTableTest {
    @Test
    public void everyConstantLoadsTheDrawableOfItsName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Field[] fields = e.class.getFields();
        assertEquals(108, fields.length);
        for (Field field : fields) {
            // getInt(null) works only on static fields, so an instance field or a non-int field
            // throws here and fails the test.
            int id = field.getInt(null);
            assertEquals("b.b:drawable/" + field.getName(), context.getResources().getResourceName(id));
            assertNotNull(field.getName(), context.getDrawable(id));
        }
    }
}

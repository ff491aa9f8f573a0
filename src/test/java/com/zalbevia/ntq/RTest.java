/*
 * Uses reflection to check every nested class of R with fields: each id carries 0x7f in its top
 * byte, one type byte that no other class uses, and distinct low 16-bit entries that run gaplessly
 * from 0 to n-1.
 */
package com.zalbevia.ntq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

class RTest {

    @Test
    void idsArePackageTypeAndGaplessEntry() throws IllegalAccessException {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Field-less classes are skipped because they have no type byte, and entries.last()
            // would throw on an empty set.
            if (fields.length == 0) {
                continue;
            }
            TreeSet<Integer> entries = new TreeSet<>();
            // The first field sets the expected type byte, e.g. 0x7f03000c gives 0x03.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(0x7f, id >>> 24, name + " package byte");
                assertEquals(typeByte, (id >> 16) & 0xff, name + " type byte");
                assertTrue(entries.add(id & 0xffff), name + " repeats an entry");
            }
            // A non-null previous owner means two classes share this type byte.
            String owner = typeOwners.put(typeByte, type.getSimpleName());
            assertNull(owner, type.getSimpleName() + " shares its type byte with " + owner);
            // Since the entries are distinct, a largest entry of n-1 proves that all of 0 to n-1
            // appear; entries 0,1,2 pass, while 0,1,5 fail.
            assertEquals(fields.length, entries.last() + 1,
                    type.getSimpleName() + " entries must run 0 to n-1");
        }
    }
}

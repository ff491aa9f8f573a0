package com.zalbevia.ntq;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
            TreeSet<Integer> entries = new TreeSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(0x7f, id >>> 24, name + " package byte");
                String owner = typeOwners.putIfAbsent((id >> 16) & 0xff, type.getSimpleName());
                assertTrue(owner == null || owner.equals(type.getSimpleName()),
                        name + " shares its type byte with " + owner);
                assertTrue(entries.add(id & 0xffff), name + " repeats an entry");
            }
            assertEquals(fields.length, entries.isEmpty() ? 0 : entries.last() + 1,
                    type.getSimpleName() + " entries must run 0 to n-1");
        }
    }
}

/*
 * Reflectively checks that every constant in R's nested classes has package byte 0x7f and is
 * unique, and that each nested class uses one type byte no other class shares.
 */
package com.brimelix.voiceassistant;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdIsAaptStyleAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getClasses()) {
      Set<Integer> ownTypes = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertTrue(name + " package byte", id >>> 24 == 0x7f);
        // Bits 16 to 23 hold the type byte, so 0x7f030001 yields 0x03.
        ownTypes.add((id >> 16) & 0xff);
        assertTrue(name + " is not unique", ids.add(id));
      }
      assertTrue(type + " mixes type bytes", ownTypes.size() == 1);
      // Since ownTypes holds exactly one byte here, addAll returns false only when an earlier
      // class already used it.
      assertTrue(type + " shares a type byte", typeBytes.addAll(ownTypes));
    }
    assertTrue("no nested classes", typeBytes.size() > 0);
  }
}

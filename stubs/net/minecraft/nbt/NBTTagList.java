// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A list of tags of one type; a tag of another type is not added.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();
    private byte field_74746_b = 0;

    public void func_74742_a(NBTBase tag) {
        // A null tag is skipped here, where the real list throws a NullPointerException reading
        // its type, and a tag of another type is dropped with no message, where the real list logs
        // a warning first.
        if (tag == null || !accepts(tag)) {
            return;
        }
        field_74747_a.add(tag);
    }

    private boolean accepts(NBTBase tag) {
        if (field_74746_b == 0) {
            field_74746_b = tag.func_74732_a();
        }
        return field_74746_b == tag.func_74732_a();
    }

    public NBTTagCompound func_150305_b(int index) {
        NBTBase tag = index >= 0 && index < field_74747_a.size() ? field_74747_a.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int func_74745_c() {
        return field_74747_a.size();
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.field_74746_b = field_74746_b;
        for (NBTBase tag : field_74747_a) {
            copy.field_74747_a.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public Iterator<NBTBase> iterator() {
        return field_74747_a.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).field_74746_b == field_74746_b && ((NBTTagList) o).field_74747_a.equals(field_74747_a);
    }

    @Override
    public int hashCode() {
        return field_74747_a.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < field_74747_a.size(); i++) {
            sb.append(i == 0 ? "" : ",").append(field_74747_a.get(i));
        }
        return sb.append(']').toString();
    }
}

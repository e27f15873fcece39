// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A text followed by its siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();

    public ITextComponent func_150258_a(String text) {
        field_150264_a.add(new TextComponentString(text));
        return this;
    }

    @Override
    public String func_150260_c() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : field_150264_a) {
            sb.append(sibling.func_150260_c());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + func_150260_c() + "}";
    }
}

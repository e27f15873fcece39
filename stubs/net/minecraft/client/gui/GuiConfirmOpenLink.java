// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Asks whether to open a link; button 0 (yes) or 1 (no) answers the parent's func_73878_a(result, id).
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.resources.I18n;

public class GuiConfirmOpenLink extends GuiScreen {
    private final GuiYesNoCallback parent;
    private final String link;
    private final int id;
    private final boolean trusted;

    public GuiConfirmOpenLink(GuiYesNoCallback parent, String link, int id, boolean trusted) {
        this.parent = parent;
        this.link = link;
        this.id = id;
        this.trusted = trusted;
    }

    public String getLink() {
        return link;
    }

    @Override
    public void func_73866_w_() {
        // The game's screen has three buttons: yes, a copy button with id 2 that copies the link
        // and answers no, and no; here there are only yes and no.
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 155, field_146295_m / 6 + 96, 150, 20, I18n.func_135052_a("gui.yes")));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 5, field_146295_m / 6 + 96, 150, 20, I18n.func_135052_a("gui.no")));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        parent.func_73878_a(button.field_146127_k == 0, id);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, I18n.func_135052_a(trusted ? "chat.link.confirmTrusted" : "chat.link.confirm"), field_146294_l / 2, 70, 0xFFFFFF);
        func_73732_a(field_146289_q, link, field_146294_l / 2, 90, 0xFFFFFF);
        if (!trusted) {
            func_73732_a(field_146289_q, I18n.func_135052_a("chat.link.warning"), field_146294_l / 2, 110, 0xFFCCCC);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /** Answers as a click on the yes or no button would. */
    public void answer(boolean yes) {
        if (!clickButton(yes ? 0 : 1)) {
            throw new IllegalStateException("the screen has not been shown");
        }
    }
}

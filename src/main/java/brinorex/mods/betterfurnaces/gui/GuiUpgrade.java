package brinorex.mods.betterfurnaces.gui;

import brinorex.mods.betterfurnaces.BetterFurnaces;
import brinorex.mods.betterfurnaces.Const;
import brinorex.mods.betterfurnaces.core.ItemBetterFurnace;

import org.lwjgl.opengl.GL11;

import unnamed.aut;
import unnamed.awy;
import unnamed.bjo;
import unnamed.bkb;
import unnamed.by;
import unnamed.cf;
import unnamed.ye;

/**
 * Screen for editing the upgrade item in container slot 0. con.id picks the layout: 1 output, 2
 * input, 3 output, input and "Fin", 4 the color sliders.
 */
public class GuiUpgrade extends awy {
	private static final bjo guiTex = new bjo("betterfurnaces", "textures/gui/GuiUpgrades.png");

	private int tempc = 0xffffff;
	public ContainerUpgrade con;

	private aut selectedButton;

	public GuiUpgrade(ContainerUpgrade cont) {
		super(cont);
		con = cont;

		// Panel height, used both to center the panel vertically and to size the background blit.
		d = 94;

		if (!con.a(0).e())
			con.inv.d.i();
	}

	public void A_() {
		super.A_();
		int left = (g - c) / 2;
		int top = (h - d) / 2;
		byte out = 0, in = 0, fin = 0;

		ye stack = con.a(0).d();

		// Unless stack.p() holds, this writes fresh tags (zeroed direction bytes for ids below 4,
		// white "Color" otherwise), so the reads below find their keys.
		if (!stack.p()) {
			if (con.id < 4) {
				by nbt = new by();
				if (con.id == 1)
					nbt.a("Out", (byte) 0);
				if (con.id == 2)
					nbt.a("In", (byte) 0);
				if (con.id == 3) {
					nbt.a("Out", (byte) 0);
					nbt.a("In", (byte) 0);
					nbt.a("Fin", (byte) 0);
				}
				stack.a("Factory", nbt);
			} else {
				stack.a("Color", new cf("Color", 0xffffff));
			}
		}

		// Stored bytes index the Const name tables directly, so they must stay below those tables'
		// lengths; the cycling in a(aut) keeps them there.
		if (con.id == 1) {
			out = stack.q().l("Factory").c("Out");
			i.add(new aut(0, left + 5, top + 25, 166, 20, bkb.a("gui.brinorex.outdir") + " " + bkb.a(Const.name_out[out])));
		} else if (con.id == 2) {
			in = stack.q().l("Factory").c("In");
			i.add(new aut(1, left + 5, top + 47, 166, 20, bkb.a("gui.brinorex.indir") + " " + bkb.a(Const.name_in[in])));
		} else if (con.id == 3) {
			by nbt = stack.q().l("Factory");
			out = nbt.c("Out");
			in = nbt.c("In");
			fin = nbt.c("Fin");
			i.add(new aut(0, left + 5, top + 25, 166, 20, bkb.a("gui.brinorex.outdir") + " " + bkb.a(Const.name_out[out])));
			i.add(new aut(1, left + 5, top + 47, 166, 20, bkb.a("gui.brinorex.indir") + " " + bkb.a(Const.name_in[in])));
			i.add(new aut(2, left + 5, top + 69, 166, 20, bkb.a("gui.brinorex.findir") + " " + bkb.a(Const.name_in[fin])));
		} else if (con.id == 4) {
			int color = stack.q().e("Color");
			tempc = color;
			// Splits the packed RGB into 0..1 slider values, e.g. 0x3366FF gives 0.2, 0.4 and 1.0.
			float r = ((color & 0xff0000) >> 16) / 255F;
			float g = ((color & 0xff00) >> 8) / 255F;
			float b = (color & 0x0000ff) / 255F;
			// Slider ids 3, 4 and 5 are red, green and blue; finishedSlider and mouseDragged
			// branch on these ids.
			i.add(new GuiBFSlider(3, left + 5, top + 25, bkb.a("gui.brinorex.red"), r, this));
			i.add(new GuiBFSlider(4, left + 5, top + 47, bkb.a("gui.brinorex.gre"), g, this));
			i.add(new GuiBFSlider(5, left + 5, top + 69, bkb.a("gui.brinorex.blu"), b, this));
		}

		con.b();
	}

	/**
	 * Writes one channel back to the stack and syncs through con.b(). Any id other than 3 or 4
	 * sets blue. The value is truncated, so 0.5 becomes 127.
	 */
	protected void finishedSlider(int id, float val) {
		ye stack = con.a(0).d();
		if (!stack.p() || !stack.q().b("Color"))
			stack.a("Color", new cf("Color", 0xffffff));

		int color = stack.q().e("Color");
		int r = (color & 0xff0000) >> 16;
		int g = (color & 0x00ff00) >> 8;
		int b = color & 0x0000ff;

		if (id == 3)
			r = (int) (val * 255);
		else if (id == 4)
			g = (int) (val * 255);
		else
			b = (int) (val * 255);

		color = (r << 16) | (g << 8) | b;
		stack.a("Color", new cf("Color", color));
		tempc = color;

		con.b();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void a(int x, int y, int button) {
		super.a(x, y, button);
		if (button == 0)
			for (int l = 0; l < i.size(); ++l) {
				aut guibutton = (aut) i.get(l);
				if (guibutton.c(f, x, y)) {
					selectedButton = guibutton;
				}
			}
	}

	/**
	 * Updates only the tempc preview while dragging; the stack changes in finishedSlider.
	 */
	protected void mouseDragged(GuiBFSlider sl) {
		ye stack = con.a(0).d();
		if (!stack.p() || !stack.q().b("Color"))
			stack.a("Color", new cf("Color", 0xffffff));

		int color = stack.q().e("Color");
		int r = (color & 0xff0000) >> 16;
		int g = (color & 0x00ff00) >> 8;
		int b = color & 0x0000ff;

		if (sl.g == 3)
			r = (int) (sl.o * 255);
		else if (selectedButton.g == 4)
			g = (int) (sl.o * 255);
		else if (selectedButton.g == 5)
			b = (int) (sl.o * 255);

		color = (r << 16) | (g << 8) | b;
		tempc = color;
	}

	@Override
	protected void b(int x, int y, int which) {
		super.b(x, y, which);
		// On release of mouse button 0, the pressed button gets the release and is cleared.
		if (selectedButton != null && which == 0) {
			selectedButton.a(x, y);
			selectedButton = null;
		}
	}

	/**
	 * Ids below 3 cycle a direction. The value wraps to 0 at the table length: with 3 names, 2
	 * goes to 0.
	 */
	protected void a(aut button) {
		if (button.g < 3) {
			ye stack = con.a(0).d();
			if (!stack.p() || !stack.q().b("Factory"))
				stack.a("Factory", new by());

			by nbt = stack.q().l("Factory");
			if (button.g == 0) {
				byte var = (byte) (nbt.c("Out") + 1);
				if (var >= Const.name_out.length)
					var = 0;
				button.f = bkb.a("gui.brinorex.outdir") + " " + bkb.a(Const.name_out[var]);
				nbt.a("Out", var);
			} else if (button.g == 1) {
				byte var = (byte) (nbt.c("In") + 1);
				if (var >= Const.name_in.length)
					var = 0;
				button.f = bkb.a("gui.brinorex.indir") + " " + bkb.a(Const.name_in[var]);
				nbt.a("In", var);
			} else if (button.g == 2) {
				byte var = (byte) (nbt.c("Fin") + 1);
				if (var >= Const.name_in.length)
					var = 0;
				button.f = bkb.a("gui.brinorex.findir") + " " + bkb.a(Const.name_in[var]);
				nbt.a("Fin", var);
			}

			con.b();
		}
	}

	/**
	 * Draw the foreground layer for the GuiContainer (everything in front of the items)
	 */
	@Override
	protected void b(int par1, int par2) {
		String s = bkb.a(con.a(0).d().a() + ".name");
		o.b(s, 6, 14 - o.a / 2, 0x404040);
	}

	boolean init = true;

	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	@Override
	protected void a(float partialTicks, int mouseX, int mouseY) {
		// Repeats the tag seeding from A_ once, on the first background draw.
		if (init) {
			init = false;
			ye stack = con.a(0).d();
			if (!stack.p()) {
				if (con.id < 4) {
					by nbt = new by();
					if (con.id == 1)
						nbt.a("Out", (byte) 0);
					if (con.id == 2)
						nbt.a("In", (byte) 0);
					if (con.id == 3) {
						nbt.a("Out", (byte) 0);
						nbt.a("In", (byte) 0);
						nbt.a("Fin", (byte) 0);
					}
					stack.a("Factory", nbt);
				} else {
					stack.a("Color", new cf("Color", 0xffffff));
				}
			}
		}

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.f.J().a(guiTex);
		int left = (g - c) / 2;
		int top = (h - d) / 2;
		b(left, top, 0, 0, c, d);

		ye furnace = new ye(BetterFurnaces.instance.blockbf, 1, 5);

		if (con.id == 4) {
			// The color and scale statics are shared with other renders, so they are set only for
			// this preview and restored right after.
			ItemBetterFurnace.color = tempc;
			awy.b.a = true;
			RenderBF.scale = 2F;
			// Centers the scaled preview: at scale 2 the x is p + c/2 - 8.
			awy.b.a(o, this.f.N, furnace, p + c / 2 - (int) (RenderBF.scale * 4f), q + 112);
			RenderBF.scale = 1F;
			ItemBetterFurnace.color = 0xffffff;
		}
	}
}

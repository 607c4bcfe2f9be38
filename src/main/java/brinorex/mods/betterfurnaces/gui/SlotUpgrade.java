package brinorex.mods.betterfurnaces.gui;

import brinorex.api.betterfurnaces.IBFUpgrade;
import brinorex.mods.betterfurnaces.core.TileEntityBetterFurnace;

import unnamed.aqz;
import unnamed.we;
import unnamed.ye;
import unnamed.zh;

public class SlotUpgrade extends we {
	TileEntityBetterFurnace tile;

    public SlotUpgrade(TileEntityBetterFurnace tebf, int slot, int x, int y) {
        super(tebf, slot, x, y);
        tile = tebf;
    }

    public boolean a(ye stack) {

        // Accepts items implementing IBFUpgrade, or block items whose block does. Null is
        // rejected.
        if (stack != null && (stack.b() instanceof IBFUpgrade || (stack.b() instanceof zh && aqz.s[((zh) stack.b()).g()] instanceof IBFUpgrade)))
            return true;

        return false;
    }
    
    public void f() {
    	// Calls tile.k.p on the tile's coordinates before the base slot-change handling.
    	tile.k.p(tile.l, tile.m, tile.n);
    	super.f();
    }
}

package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Stand-in for Minecraft 1.6.4's NBTTagInt (host). */
public class NBTTagInt extends NBTBase {
	public int data;

	public NBTTagInt(String name, int data) {
		super(name);
		this.data = data;
	}

	public byte getId() {
		return 3;
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(data);
	}

	void load(DataInput in) throws IOException {
		data = in.readInt();
	}

	public NBTBase copy() {
		return new NBTTagInt(getName(), data);
	}
}

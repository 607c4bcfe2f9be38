package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Stand-in for Minecraft 1.6.4's NBTTagByte (host). */
public class NBTTagByte extends NBTBase {
	public byte data;

	public NBTTagByte(String name, byte data) {
		super(name);
		this.data = data;
	}

	public byte getId() {
		return 1;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(data);
	}

	void load(DataInput in) throws IOException {
		data = in.readByte();
	}

	public NBTBase copy() {
		return new NBTTagByte(getName(), data);
	}
}

package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Stand-in for Minecraft 1.6.4's NBTTagString (host). */
public class NBTTagString extends NBTBase {
	public String data;

	public NBTTagString(String name, String data) {
		super(name);
		// A null value is kept here, unlike the game, which throws IllegalArgumentException.
		this.data = data;
	}

	public byte getId() {
		return 8;
	}

	void write(DataOutput out) throws IOException {
		out.writeUTF(data);
	}

	void load(DataInput in) throws IOException {
		data = in.readUTF();
	}

	public NBTBase copy() {
		return new NBTTagString(getName(), data);
	}
}

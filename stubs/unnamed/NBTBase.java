package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Stand-in for Minecraft 1.6.4's NBTBase (host): a named tag with its binary form. */
public abstract class NBTBase {
	private String name;

	protected NBTBase(String name) {
		this.name = name == null ? "" : name;
	}

	public String getName() {
		return name;
	}

	public NBTBase setName(String name) {
		this.name = name;
		return this;
	}

	public abstract byte getId();

	abstract void write(DataOutput out) throws IOException;

	abstract void load(DataInput in) throws IOException;

	public abstract NBTBase copy();

	public static void writeNamedTag(NBTBase tag, DataOutput out) throws IOException {
		out.writeByte(tag.getId());
		out.writeUTF(tag.getName());
		tag.write(out);
	}

	public static NBTBase readNamedTag(DataInput in) throws IOException {
		// An end tag gives null here, where the game returns an end tag whose id is 0.
		byte id = in.readByte();
		if (id == 0)
			return null;
		NBTBase tag = newTag(id, in.readUTF());
		tag.load(in);
		return tag;
	}

	/**
	 * Only byte, int, string, list and compound ids are known here, and any other id throws
	 * IOException.
	 */
	static NBTBase newTag(byte id, String name) throws IOException {
		switch (id) {
			case 1: return new NBTTagByte(name, (byte) 0);
			case 3: return new NBTTagInt(name, 0);
			case 8: return new NBTTagString(name, "");
			case 9: return new NBTTagList(name);
			case 10: return new NBTTagCompound(name);
			default: throw new IOException("Unknown tag type " + id);
		}
	}
}

package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.6.4's NBTTagList (host): unnamed tags of one type. */
public class NBTTagList extends NBTBase {
	private List<NBTBase> tags = new ArrayList<NBTBase>();

	public NBTTagList() {
		this("");
	}

	public NBTTagList(String name) {
		super(name);
	}

	public byte getId() {
		return 9;
	}

	public void appendTag(NBTBase tag) {
		tags.add(tag);
	}

	public NBTBase tagAt(int i) {
		return tags.get(i);
	}

	public int tagCount() {
		return tags.size();
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(tags.isEmpty() ? 1 : tags.get(0).getId());
		out.writeInt(tags.size());
		for (NBTBase tag : tags)
			tag.write(out);
	}

	void load(DataInput in) throws IOException {
		byte type = in.readByte();
		int count = in.readInt();
		tags.clear();
		for (int i = 0; i < count; i++) {
			// Elements are built through newTag, so a list of a type that newTag does not know
			// throws here.
			NBTBase tag = newTag(type, "");
			tag.load(in);
			tags.add(tag);
		}
	}

	public NBTBase copy() {
		NBTTagList copy = new NBTTagList(getName());
		for (NBTBase tag : tags)
			copy.appendTag(tag.copy());
		return copy;
	}
}

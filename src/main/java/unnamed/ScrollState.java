package unnamed;

/**
 * Plain mutable holder for scroll position; every field starts at zero.
 */
public final class ScrollState {
	public int position;
	public int offset = 0;
	public int startIndex;
	public int endIndex;
	public int selected;

	public ScrollState() {
		this.position = 0;
		this.startIndex = 0;
		this.endIndex = 0;
		this.selected = 0;
	}
}

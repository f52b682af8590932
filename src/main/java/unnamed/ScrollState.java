package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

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

	/**
	 * Fits the window to the canvas as TextScreen lays it out: lines start below y 30 and step
	 * endIndex + 1 px, startIndex is the y below the last line + 2, and text must stay above the
	 * bottom 44 px. Sets selected to the lines that fit and offset to the last position, then draws
	 * a bar along the right edge with its thumb at pos.
	 */
	public void renderScrlBar(Graphics g, Canvas c, int pos) {
		int step = this.endIndex + 1;
		int lines = (this.startIndex - 32) / step;
		this.selected = (c.getHeight() - 44 - 30) / step;
		this.offset = lines - this.selected;

		int top = 30 + this.endIndex;
		int track = this.selected * step;
		int thumb = track * this.selected / lines;

		g.setColor(0xcccccc);
		g.fillRect(c.getWidth() - 5, top, 4, track);
		g.setColor(0xff0000);
		g.fillRect(c.getWidth() - 5, top + (track - thumb) * pos / this.offset, 4, thumb);
	}
}

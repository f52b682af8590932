package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Plain mutable holder for scroll position; every field starts at zero.
 */
public final class ScrollState {
	public int position;
	public int lastPosition = 0;
	public int textBottom;
	public int lineHeight;
	public int visibleLines;

	public ScrollState() {
		this.position = 0;
		this.textBottom = 0;
		this.lineHeight = 0;
		this.visibleLines = 0;
	}

	/**
	 * Fits the window to the canvas as TextScreen lays it out: lines start below y 30 and step
	 * lineHeight + 1 px, textBottom is the y below the last line + 2, and text must stay above the
	 * bottom 44 px. Sets visibleLines to the lines that fit and lastPosition to the last position,
	 * then draws a bar along the right edge with its thumb at pos.
	 */
	public void renderScrollBar(Graphics g, Canvas c, int pos) {
		int step = this.lineHeight + 1;
		int lines = (this.textBottom - 32) / step;
		this.visibleLines = (c.getHeight() - 44 - 30) / step;
		this.lastPosition = lines - this.visibleLines;

		int top = 30 + this.lineHeight;
		int track = this.visibleLines * step;
		int thumb = track * this.visibleLines / lines;

		g.setColor(0xcccccc);
		g.fillRect(c.getWidth() - 5, top, 4, track);
		g.setColor(0xff0000);
		g.fillRect(c.getWidth() - 5, top + (track - thumb) * pos / this.lastPosition, 4, thumb);
	}
}

/*
 * Static tables behind the menus and content screens: menu labels, keyword pairs, per-operator
 * SMSC number lists, and multi-row tables that pair display titles with the codes sent for them.
 * Classes read these fields directly; the menu screen sizes its window from menuItems and picks
 * its next screen by index.
 */
package unnamed;

public final class Constants {

    /**
     * SMSC number lists, one array per operator as the field names show; an operator may have
     * several entries, so callers must handle arrays of any length.
     */
    public final static String[] threeSmscNumbers = {"+6289644000001"};
    public final static String[] axisSmscNumbers = {"+628315000032"};
    public final static String[] xlSmscNumbers = {"+62818445009", "+628184450095"};
    public final static String[] telkomselSmscNumbers = {"+6281100000", "+62811000000"};
    public final static String[] indosatSmscNumbers = {"+62816124", "+6281615", "+62855000000", "+62816125", "+62816126", "+62816127", "+62816128"};
    /**
     * Main menu labels, 7 entries. ListView's default constructor copies them, MenuCanvas sizes
     * its visible window from this length, and FIRE on index 6, the last label, opens TextScreen
     * while the other indexes open ListScreen.
     */
    public static String[] menuItems = {"Tips Sexy", "Tips Romantis", "Sweet Love", "Wallpapper Andah Spesial", "Intip Video Andah", "RBT", "Bantuan (Help)"};
    public static String[] subscriptionMenu = {"Tips hari ini", "Berlangganan"};
    /**
     * Each keyword pair holds the plain keyword at element 0 and the REG form at element 1.
     */
    public static String[] sexyKeywords = {"SEXY", "REG SEXY"};
    public static String[] romanticKeywords = {"ROMANTIS", "REG ROMANTIS"};
    public static String[] sweetKeywords = {"SWEET", "REG SWEET"};
    public static String[] celebKeywords = {"BEKEN", "REG SELEB"};
    public static String[] romanKeywords = {"ROMANTIS", "REG ROMAN"};
    public static String[] sweetSlKeywords = {"SWEET", "REG SL"};
    /**
     * Two parallel rows: row 0 holds titles and row 1 the code in the same column, so
     * wallpaperContent[1][i] belongs to wallpaperContent[0][i]; each row has 10 entries.
     */
    public static String[][] wallpaperContent = {{"Manisnya Calrivik", "Senyum Cantik Andah", "Si Anggun Andah", "Si Cantik Calrivik", "Cantiknya Andah", "Calrivik Keren", "Yang Menawan, Calrivik", "Senyum Nakal Andah", "Mempesonanya Andah", "Pesona Cantik Calrivik"}, {"WALL 10705", "WALL 10706", "WALL 10707", "WALL 10708", "WALL 10709", "WALL 10710", "WALL 10711", "WALL 10712", "WALL 10713", "WALL 10714"}};
    /**
     * Same two-row layout as wallpaperContent, with 10 titles over 10 codes.
     */
    public static String[][] videoContent = {{"Andah Behind the Scene", "Andah Photo Session", "Beningnya Calrivik", "Duh, Cantiknya Calrivik", "Gaya Calrivik", "Imutnya Calrivik", "Sexynya Calrivik", "Video Exclusive Calrivik", "Video Lucu Calrivik", "Wow, Senyum Indah Calrivik"}, {"WALL 10692", "WALL 10693", "WALL 10694", "WALL 10695", "WALL 10696", "WALL 10697", "WALL 10698", "WALL 10699", "WALL 10700", "WALL 10701"}};
    public static String[] heartSong = {"Aku Jatuh Hati"};
    /**
     * Fixed instruction lines, one per operator, each repeating the text and number from the
     * matching column of shortCodeTable.
     */
    public static final String[] heartInstructionTelkomsel = {"Aku Jatuh Hati (Ketik \"ASMAH\" kirim ke 1212)"};
    public static final String[] heartInstructionXl = {"Aku Jatuh Hati (Ketik  \"11401305\" kirim ke 1818)"};
    public static final String[] heartInstructionIndosat = {"Aku Jatuh Hati (Ketik \"SET 644401\" kirim ke 808)"};
    /**
     * Rows are read by column: row 0 names the operator, row 1 is the text to send and row 2 the
     * number to send it to, so column 1 pairs "11401305" with "1818".
     */
    public static String[][] shortCodeTable = {{"Telkomsel", "XL", "Indosat"}, {"ASMAH", "11401305", "SET 644401"}, {"1212", "1818", "808"}};
}

// Replacement for the app's server, written for this project: the files it serves, uploaded or
// built by it (PNG, PDF, XLS).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Keeps the files it serves (uploads in memory, by stored name) and writes the files it builds
 * itself: PNG pictures for the seeded photos and images, PDF documents and spreadsheet (.xls)
 * tables.
 */
final class Berkas {

    /** One stored file. */
    static final class Stored {
        final String contentType;
        final byte[] data;

        Stored(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    private final Map<String, Stored> files = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger();

    Stored get(String name) {
        return files.get(name);
    }

    void put(String name, String contentType, byte[] data) {
        files.put(name, new Stored(contentType, data));
    }

    /** Keeps an upload under a new unique name (prefix, counter, the upload's extension) and returns that name. */
    String save(String prefix, Multipart.Part part) {
        String extension = ".jpg";
        String original = part.filename == null ? "" : part.filename;
        int dot = original.lastIndexOf('.');
        if (dot >= 0 && original.length() - dot <= 6) {
            extension = original.substring(dot).toLowerCase();
        }
        String name = prefix + "_" + counter.incrementAndGet() + extension;
        String type = part.contentType;
        if (type == null || type.startsWith("application/octet-stream")) {
            type = contentTypeOf(name);
        }
        put(name, type, part.data);
        return name;
    }

    static String contentTypeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".gif")) {
            return "image/gif";
        } else if (n.endsWith(".webp")) {
            return "image/webp";
        } else if (n.endsWith(".pdf")) {
            return "application/pdf";
        } else if (n.endsWith(".xls")) {
            return "application/vnd.ms-excel";
        }
        return "application/octet-stream";
    }

    /**
     * A 96x96 PNG: a background coloured from the text's hash with a light head-and-shoulders
     * figure, so each seeded photo is a distinct, decodable picture.
     */
    static byte[] png(String text) {
        int size = 96;
        int hash = text.hashCode();
        int r = 60 + Math.abs(hash % 140);
        int g = 60 + Math.abs((hash / 7) % 140);
        int b = 60 + Math.abs((hash / 49) % 140);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                double head = Math.hypot(x - 48, y - 36);
                double body = Math.hypot((x - 48) * 0.8, y - 100);
                boolean figure = head < 18 || body < 40;
                raw.write(figure ? 240 : r);
                raw.write(figure ? 240 : g);
                raw.write(figure ? 235 : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(buffer);
            compressed.write(buffer, 0, n);
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, size);
        writeInt(header, size);
        header.write(8);  // bit depth
        header.write(2);  // colour type RGB
        header.write(0);
        header.write(0);
        header.write(0);
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /**
     * A plain A4 PDF: the title in bold, then one line of Helvetica per entry, 52 lines to a page.
     * Characters outside Latin-1 become "?".
     */
    static byte[] pdf(String title, List<String> lines) {
        int perPage = 52;
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < Math.max(1, lines.size()); i += perPage) {
            pages.add(lines.subList(Math.min(i, lines.size()), Math.min(lines.size(), i + perPage)));
        }
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages.size(); p++) {
            kids.append(5 + p * 2).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages.size(); p++) {
            StringBuilder content = new StringBuilder("BT\n");
            int y = 800;
            if (p == 0) {
                content.append("/F2 13 Tf 50 ").append(y).append(" Td (").append(escape(title)).append(") Tj\n");
                content.append("/F1 9 Tf 0 -24 Td\n");
            } else {
                content.append("/F1 9 Tf 50 ").append(y).append(" Td\n");
            }
            for (String line : pages.get(p)) {
                content.append("(").append(escape(line)).append(") Tj 0 -14 Td\n");
            }
            content.append("ET");
            int contentObject = 6 + p * 2;
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents "
                    + contentObject + " 0 R >>");
            String stream = content.toString();
            objects.add("<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 32 || c > 255) {
                out.append(c == '\t' ? ' ' : '?');
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** A spreadsheet as an HTML table, which spreadsheet programs open as .xls. */
    static byte[] xls(String title, List<String[]> rows) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(html(title)).append("</title></head><body><table border=\"1\">\n<tr><th colspan=\"")
                .append(rows.isEmpty() ? 1 : rows.get(0).length).append("\">").append(html(title)).append("</th></tr>\n");
        for (int i = 0; i < rows.size(); i++) {
            html.append("<tr>");
            for (String cell : rows.get(i)) {
                String tag = i == 0 ? "th" : "td";
                html.append('<').append(tag).append('>').append(html(cell)).append("</").append(tag).append('>');
            }
            html.append("</tr>\n");
        }
        html.append("</table></body></html>\n");
        return html.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

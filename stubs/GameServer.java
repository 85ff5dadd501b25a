/*
 * A plain stand-in for the game's server, not the real one: it keeps users, balances, submitted
 * forms and the match lists in memory and answers each POST from its fields in the formats the
 * app parses. Run it alone with `java stubs/GameServer.java [port]` (default 8080); the tests
 * start it on a free loopback port.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameServer {

	/** Balance of each user's account, keyed "code:kind", kind being por, porbeda or varizjayeze. */
	public final Map<String, Integer> balances = new HashMap<>();
	/** Team names of each game (p20, p15): the first teams of all matches, then the second teams. */
	public final Map<String, List<String>> teams = new HashMap<>();
	/** Submitted tickets by serial. */
	public final Map<String, String> forms = new HashMap<>();
	private final Map<String, String> codes = new HashMap<>();
	private final List<String> sent = new ArrayList<>();
	private final HttpServer server;

	public GameServer(int port) throws IOException {
		teams.put("p20", names(40));
		teams.put("p15", names(30));
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		GameServer game = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("game server stand-in on http://localhost:" + game.port() + "/");
	}

	public int port() {
		return server.getAddress().getPort();
	}

	private static List<String> names(int count) {
		List<String> names = new ArrayList<>();
		for (int i = 1; i <= count; i++) {
			names.add("تیم " + i);
		}
		return names;
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> f = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			String[] nv = pair.split("=", 2);
			f.put(URLDecoder.decode(nv[0], StandardCharsets.UTF_8), nv.length > 1 ? URLDecoder.decode(nv[1], StandardCharsets.UTF_8) : "");
		}
		String reply = answer(exchange.getRequestURI().getPath().substring(1), f);
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", reply.startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private String answer(String path, Map<String, String> f) {
		String code = f.getOrDefault("code_shakhs", "");
		switch (path) {
			case "register":
				String[] fields = {"mobile", "nam", "famil", "cart", "shahr"};
				for (String field : fields) {
					if (f.getOrDefault(field, "").isEmpty()) {
						return "khali";
					}
				}
				if (codes.containsKey(f.get("mobile"))) {
					return "tekrar";
				}
				String newCode = String.valueOf(1000 + codes.size());
				codes.put(f.get("mobile"), newCode);
				for (String kind : new String[] {"por", "porbeda", "varizjayeze"}) {
					balances.put(newCode + ":" + kind, 50000);
				}
				return "ok," + newCode;
			case "check":
				Integer balance = balances.get(code + ":" + f.get("noe"));
				if (balance == null) {
					return "nouser";
				}
				return "varizjayeze".equals(f.get("noe")) ? "ok," + balance : "ok," + code + ",0," + balance;
			case "porsant":
			case "porsantbd":
				String key = code + (path.equals("porsant") ? ":por" : ":porbeda");
				int amount;
				try {
					amount = Integer.parseInt(f.getOrDefault("mablagh", ""));
				} catch (NumberFormatException e) {
					return "khata";
				}
				int has = balances.getOrDefault(key, 0);
				if (amount > has) {
					return "notpool," + has;
				}
				balances.put(key, has - amount);
				return "ok";
			case "matches":
				List<String> names = teams.get(f.get("noe"));
				return names == null || names.isEmpty() ? "noteam<0" : "ok<" + String.join("<", names);
			case "form":
				String ticket = f.getOrDefault("tik", "");
				if (ticket.isEmpty() || code.isEmpty() || f.getOrDefault("code_m", "").isEmpty() || f.getOrDefault("darsad", "").isEmpty()) {
					return "khali";
				}
				if (sent.contains(code + ":" + ticket)) {
					return "tekrar";
				}
				sent.add(code + ":" + ticket);
				String serial = String.valueOf(5000 + forms.size());
				forms.put(serial, ticket);
				return "oks," + serial;
			case "archive":
				return forms.getOrDefault(f.getOrDefault("sh_barge", ""), "nist");
			case "pay":
				return "<html><body><h1>پرداخت</h1></body></html>";
			default:
				return "nist";
		}
	}
}

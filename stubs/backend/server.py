#!/usr/bin/env python3
# A working replacement of the app's backend (the zooblie PHP API), for runs and tests here.
import argparse, base64, hashlib, hmac, json, mimetypes, os, re, secrets, shutil, signal, tempfile, threading, uuid
from datetime import datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, unquote

ADMIN = "xOiqioHsrCdk2JTb3qWLpHvbvQC3"
ALREADY_OWNED = "You already purchased this item"
CFG, LOCK = {}, threading.Lock()
S = {"users": {}, "apps": {}, "comments": {}, "reports": [], "notifications": [], "purchases": [],
     "tokens": {}, "seq": 0, "dir": "", "daysPassed": 0}


class Reply(Exception):
    def __init__(self, code, body):
        super().__init__(code)
        self.code, self.body = code, body


def fail(code, message, **extra):
    raise Reply(code, {"status": False, "message": message, **extra})


def now():
    return datetime.now() + timedelta(days=S["daysPassed"])


def stamp(dt=None):
    return (dt or now()).strftime("%Y-%m-%d %H:%M:%S")


def today():
    return now().strftime("%Y-%m-%d")


def next_id():
    S["seq"] += 1
    return str(S["seq"])


def b64(text):
    return base64.b64encode(text.encode()).decode()


def hash_pw(password, salt=None):
    salt = salt or secrets.token_hex(16)
    return salt + "$" + hashlib.pbkdf2_hmac("sha256", password.encode(), bytes.fromhex(salt), 100000).hex()


def check_pw(password, stored):
    return bool(stored) and hmac.compare_digest(hash_pw(password, stored.split("$")[0]), stored)


# ---- requests: query string, then form body, then JSON body; raw values allowed ----

def parse_query(q):
    out, last = {}, None
    for piece in q.split("&"):
        if not piece:
            continue
        k, eq, v = piece.partition("=")
        if eq and re.fullmatch(r"[A-Za-z_][A-Za-z0-9_]*", k):
            last, out[k] = k, unquote(v)
        elif last:  # an unencoded "&" inside the previous value
            out[last] += "&" + unquote(piece)
    return out


def parse_multipart(ctype, body, files):
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    out = {}
    for chunk in body.split(b"--" + m.group(1).encode())[1:] if m else []:
        if chunk.startswith(b"--"):
            break
        head, _, data = chunk.partition(b"\r\n\r\n")
        data = data[:-2] if data.endswith(b"\r\n") else data
        head = head.decode("utf-8", "replace")
        name, fname = re.search(r'\bname="([^"]*)"', head), re.search(r'filename="([^"]*)"', head)
        if name and fname:
            files[name.group(1)] = (fname.group(1), data)
        elif name:
            out[name.group(1)] = data.decode("utf-8", "replace")
    return out


class Req:
    def __init__(self, handler, query, body):
        self.base = "http://" + (handler.headers.get("Host") or "127.0.0.1")
        self.files, self.p = {}, {}
        ctype = handler.headers.get("Content-Type") or ""
        if ctype.startswith("multipart/"):
            self.p.update(parse_multipart(ctype, body, self.files))
        elif body.lstrip()[:1] == b"{":
            try:
                self.p.update(json.loads(body))
            except ValueError:
                pass
        elif body:
            self.p.update(parse_qsl(body.decode("utf-8", "replace"), keep_blank_values=True))
        self.p.update(parse_query(query))

    def get(self, *names):
        for n in names:
            v = self.p.get(n)
            if v is not None:
                return str(v).strip()
        return ""

    def int(self, name, default=0):
        try:
            return int(self.get(name))
        except ValueError:
            return default

    def flag(self, *names):
        return self.get(*names).lower() in ("true", "1")

    def abs(self, url):
        return self.base + url if url.startswith("/") else url

    def save(self, part):
        fname, data = self.files.get(part, ("", b""))
        if not data:
            return ""
        ext = os.path.splitext(fname)[1].lower()
        name = uuid.uuid4().hex + (ext if re.fullmatch(r"\.[a-z0-9]{1,5}", ext) else ".jpg")
        with open(os.path.join(S["dir"], name), "wb") as f:
            f.write(data)
        return "/uploads/" + name


# ---- state helpers ----

def user(uid):
    u = S["users"].get(uid)
    if not u:
        fail(404, "User not found")
    return u


def app(aid):
    a = S["apps"].get(aid)
    if not a:
        fail(404, "App not found")
    return a


def event(u, kind, amount=1, key=None):
    u["events"].append((stamp(), kind, amount, key))


def new_user(gid, name, email, pic, pw_hash=None):
    u = {"googleId": gid, "name": name, "email": email, "profilePictureUrl": pic, "password": pw_hash,
         "credits": CFG["startingCredits"], "createdAt": stamp(), "updatedAt": stamp(),
         "fcmTokens": [], "events": [], "owned": []}
    S["users"][gid] = u
    return u


def tested_by(a):
    return sum(1 for t in a["testers"].values() if not t["flagged"])


def package_of(url):
    m = re.search(r"[?&]id=([\w.]+)", url)
    return m.group(1) if m else ""


def pay(a, u):
    """Pays a tester the app's per-test credits out of the app's escrow."""
    if u["googleId"] in (a["userId"], ADMIN):
        return 0
    amount = min(a["credits"], a["escrow"])
    a["escrow"] -= amount
    u["credits"] += amount
    if amount:
        event(u, "creditsEarned", amount)
    return amount


def app_item(a, R):
    return {"appId": a["appId"], "userId": a["userId"], "appName": a["appName"],
            "developerName": a["developerName"], "appIcon": R.abs(a["appIcon"]),
            "bannerImage": R.abs(a["bannerImage"]), "appUrl": a["appUrl"], "instructions": a["instructions"],
            "credits": a["credits"], "testedBy": tested_by(a), "totalUsers": a["totalUsers"],
            "isHalt": a["isHalt"], "isApproved": a["isApproved"], "premium": a["premium"],
            "privateApp": a["privateApp"]}


def app_page(R, pred, key):
    page, size = max(R.int("page", 1), 1), max(R.int("offset", 10), 1)
    apps = sorted((a for a in S["apps"].values() if pred(a)), key=key, reverse=True)
    chunk = apps[(page - 1) * size:page * size]
    return page, size, chunk, [app_item(a, R) for a in chunk]


def listed(a):
    return not a["privateApp"] and tested_by(a) < a["totalUsers"]


# ---- 1.1 accounts ----

def user_login(R):
    gid, pw = R.get("googleId"), R.p.get("password")
    if not gid or gid == "null":
        fail(400, "googleId is required")
    u = S["users"].get(gid)
    if u and (pw is not None or u["password"]):
        fail(409, "Username already exists")
    if pw is not None:
        u = new_user(gid, R.get("name"), R.get("email"), R.get("profilePictureUrl"), hash_pw(str(pw)))
    elif u:
        for k in ("name", "email", "profilePictureUrl"):
            u[k] = R.get(k) or u[k]
        u["updatedAt"] = stamp()
    else:
        u = new_user(gid, R.get("name"), R.get("email"), R.get("profilePictureUrl"))
    return {"status": True, "message": "ok", "credits": u["credits"]}


def our_login(R):
    u = S["users"].get(R.get("username"))
    if not u or not check_pw(R.get("password"), u["password"]):
        raise Reply(401, {"message": "Invalid username or password", "data": None})
    return {"message": "ok", "data": {"credits": u["credits"], "google_id": u["googleId"], "name": u["name"],
                                      "profile_picture_url": u["profilePictureUrl"]}}


def username_validation(R):
    name = R.get("userName")
    free = bool(name) and name not in S["users"]
    return {"google_id": name, "is_available": free,
            "message": "Username available" if free else "Username already exists"}


def me(R):
    u = user(R.get("userId"))
    return {"ProfileUrl": u["profilePictureUrl"], "credits": u["credits"], "userEmail": u["email"],
            "userID": u["googleId"], "userName": u["name"]}


def store_fcm_token(R):
    token, u = R.get("fcmToken"), S["users"].get(R.get("userId"))
    if not token:
        raise Reply(400, {"status": False, "status_message": "fcmToken is required", "error": "missing fcmToken"})
    S["tokens"][token] = u["googleId"] if u else None
    if u and token not in u["fcmTokens"]:
        u["fcmTokens"].append(token)
    return {"status": True, "status_message": "Token stored", "error": None}


# ---- 1.3 catalogue ----

def store_app_list(R):
    page, _, _, items = app_page(R, listed, lambda a: a["seq"])
    return {"page": str(page), "status": bool(items), "results": items}


def pre_launch_apps(R):
    page, _, _, items = app_page(R, lambda a: listed(a) and not a["isApproved"], lambda a: (a["credits"], a["seq"]))
    # the first page is a list even when empty (the app's loader waits for one); false means past the end
    return {"page": str(page), "status": bool(items) or page == 1, "results": items}


def high_credits_live_apps(R):
    page, _, _, items = app_page(R, lambda a: listed(a) and a["isApproved"], lambda a: (a["credits"], a["seq"]))
    return {"page": str(page), "status": bool(items), "results": items}


def my_apps(R):
    uid = R.get("userId")
    page, _, chunk, items = app_page(R, lambda a: a["userId"] == uid, lambda a: a["seq"])
    # the owner's own list also tells each app's plan and the email its report goes to
    items = [{**i, "plan": a["plan"], "reportEmail": a["reportEmail"]} for a, i in zip(chunk, items)]
    return {"page": str(page), "status": bool(items), "results": items}


def find_app(R):
    kw = R.get("keyword").lower()
    match = lambda a: not a["privateApp"] and any(
        kw in s.lower() for s in (a["appName"], a["developerName"], package_of(a["appUrl"])))
    page, size, _, items = app_page(R, match, lambda a: a["seq"])
    return {"keyword": R.get("keyword"), "offset": size, "page": page, "results": items, "status": bool(items)}


def completed_list(R):
    done = [a for a in S["apps"].values() if not a["privateApp"] and tested_by(a) >= a["totalUsers"]]
    return {"status": True, "results": [app_item(a, R) for a in sorted(done, key=lambda a: -a["seq"])]}


def app_details(R):
    a = S["apps"].get(R.get("appId"))
    return {"status": bool(a), "data": app_item(a, R) if a else None}


def comment_counts(since=""):
    counts = {}
    for c in S["comments"].values():
        if not c["fake"] and c["createdAt"] >= since:
            counts[c["userId"]] = counts.get(c["userId"], 0) + 1
    return counts


def ranking(counts):
    return sorted(S["users"].values(), key=lambda u: (-counts.get(u["googleId"], 0), u["createdAt"], u["googleId"]))


def best_tester(R):
    since = stamp(now() - timedelta(days=7))
    counts = comment_counts(since)
    for u in ranking(counts):
        uid = u["googleId"]
        apps = sorted((a for a in S["apps"].values() if a["userId"] == uid and not a["privateApp"]),
                      key=lambda a: -a["seq"])
        if not counts.get(uid):
            break
        if not apps:
            continue
        days = {}
        for c in S["comments"].values():
            if c["userId"] == uid and not c["fake"] and c["createdAt"] >= since:
                days[c["createdAt"][:10]] = days.get(c["createdAt"][:10], 0) + 1
        return {"status": True, "coverImage": CFG["indexConfig"]["uploadAppsInfo"]["coverUrl"], "result": {
            "appsTested": sum(1 for a in S["apps"].values() if uid in a["testers"]), "createdAt": u["createdAt"],
            "credits": u["credits"], "googleId": uid, "maxDailyCommentCount": max(days.values()),
            "name": u["name"], "profilePictureUrl": u["profilePictureUrl"], "totalCommentCount": counts[uid],
            "updatedAt": u["updatedAt"], "userId": uid, "app": app_item(apps[0], R)}}
    return {"status": False, "coverImage": CFG["indexConfig"]["uploadAppsInfo"]["coverUrl"], "result": None}


def leaderboard(R):
    counts, uid = comment_counts(), R.get("userId")
    rows = [{"appsTested": counts.get(u["googleId"], 0), "createdAt": u["createdAt"], "credits": u["credits"],
             "googleId": u["googleId"], "name": u["name"], "profilePictureUrl": u["profilePictureUrl"],
             "updatedAt": u["updatedAt"], "userId": u["googleId"], "position": i + 1}
            for i, u in enumerate(ranking(counts))]
    top = [r for r in rows if r["appsTested"] > 0][:10]
    return {"status": bool(top), "status_message": "ok" if top else "No comments yet", "currentUserId": uid,
            "result": top, "currentUser": next((r for r in rows if r["userId"] == uid), None)}


def progress_status(R):
    a = app(R.get("appid", "appId"))
    return {"app_name": a["appName"], "credits": a["credits"], "developer_name": a["developerName"],
            "message": "ok", "progress_percentage": round(100 * tested_by(a) / a["totalUsers"]), "status": "true",
            "tested_by": tested_by(a), "total_users": a["totalUsers"]}


def scraper(R):
    pkg = R.get("appId")
    found = CFG["playListings"].get(pkg)
    for a in S["apps"].values():
        if not found and a["isApproved"] and pkg and package_of(a["appUrl"]) == pkg:
            found = {"banner": R.abs(a["bannerImage"]), "developer": a["developerName"],
                     "logo": R.abs(a["appIcon"]), "name": a["appName"]}
    return found or {"name": "N/A", "logo": "N/A", "banner": "N/A", "developer": "N/A"}


# ---- 1.4 uploading and managing apps ----

def upload_app(R):
    u = user(R.get("userId"))
    if not R.get("appName") or not R.get("appUrl"):
        fail(400, "appName and appUrl are required")
    credits, total = R.int("credits", -1), R.int("totalUsers", -1)
    if credits < 1 or total < 1:
        fail(400, "credits and totalUsers must be positive numbers")
    approved, premium, private = R.flag("isApproved"), R.flag("premium"), R.flag("private", "isPrivate")
    budget = credits * total * (1 if approved else 14)
    by_credits = not premium and not private
    if by_credits:
        if u["credits"] < budget:
            fail(402, "Not enough credits", credits=u["credits"], needed=budget)
        u["credits"] -= budget
    icon = R.save("appIcon") or R.get("appIconUrl")
    banner = R.save("bannerImage") or R.get("bannerImageUrl") or icon
    aid, now = next_id(), stamp()
    a = {"appId": aid, "seq": int(aid), "userId": u["googleId"], "appName": R.get("appName"),
         "developerName": R.get("developerName") or u["name"], "appIcon": icon, "bannerImage": banner,
         "appUrl": R.get("appUrl"), "instructions": R.get("instructions"), "credits": credits, "totalUsers": total,
         "isHalt": False, "isApproved": approved, "premium": premium, "privateApp": private, "createdAt": now,
         "escrow": budget, "byCredits": by_credits, "plan": "", "reportEmail": "", "testers": {}}
    S["apps"][aid] = a
    event(u, "uploads")
    info = {"app_id": aid, "user_id": a["userId"], "developer_name": a["developerName"], "app_name": a["appName"],
            "app_url": a["appUrl"], "instructions": a["instructions"], "category": None, "description": None,
            "app_icon": R.abs(icon), "banner_image": R.abs(banner), "test_requirements": None,
            "reward_points": str(credits), "total_users": str(total), "testedBy": "0", "credits": str(credits),
            "status": "active", "created_at": now, "updated_at": now}
    return {"status": True, "message": "App uploaded", "app_info": info}


def premium_app_purchase(R):
    u = user(R.get("userId"))
    mine = sorted((a for a in S["apps"].values() if a["userId"] == u["googleId"]), key=lambda a: -a["seq"])
    a = next((a for a in mine if a["appUrl"] == R.get("appUrl")), mine[0] if mine else None)
    S["purchases"].append({"kind": "plan", "userId": u["googleId"], "appId": a and a["appId"], "plan": R.get("plan"),
                           "productId": R.get("productId"), "emailId": R.get("emailId"), "at": stamp()})
    if a:
        a["plan"], a["reportEmail"] = R.get("plan"), R.get("emailId") or a["reportEmail"]
        a["premium"] = a["premium"] or bool(R.get("productId"))
        a["privateApp"] = a["privateApp"] or R.get("plan") == "private"
    return {"credits": u["credits"], "message": "Plan recorded"}


def delete_app(R):
    a, uid = app(R.get("appId")), R.get("userId")
    if uid not in (a["userId"], ADMIN):
        fail(403, "Only the owner can delete this app")
    refund = a["escrow"] if a["byCredits"] else 0
    if a["userId"] in S["users"]:
        S["users"][a["userId"]]["credits"] += refund
    for cid in [c["commentId"] for c in S["comments"].values() if c["appId"] == a["appId"]]:
        del S["comments"][cid]
    del S["apps"][a["appId"]]
    return {"status": True, "message": "App deleted", "refund": refund}


def halt_app(R):
    if R.get("userId") != ADMIN:
        fail(403, "Only admins can halt apps")
    app(R.get("appId"))["isHalt"] = True
    return {"status": True, "message": "App halted"}


# ---- 1.5 testing, comments, likes, moderation ----

def comment_item(c, R, viewer):
    u, day = S["users"].get(c["userId"], {}), today()
    return {"appId": c["appId"], "comment": c["text"], "commentId": c["commentId"],
            "dateTime": datetime.strptime(c["createdAt"], "%Y-%m-%d %H:%M:%S").strftime("%d %b %Y"),
            "originalDateTime": c["createdAt"], "profilePicUrl": u.get("profilePictureUrl", ""),
            "screenshotUrl": R.abs(c["screenshotUrl"]), "userId": c["userId"], "username": u.get("name", ""),
            "mobileModel": c["mobileModel"], "likeCount": len(c["likes"]), "isLiked": viewer in c["likes"],
            "fake": c["fake"],
            "screenshotData": [{"Status": s["Status"], "isToday": s["screenshotDate"] == day,
                                "filepath": s["filepath"], "screenshotDate": s["screenshotDate"],
                                "screenshotId": s["screenshotId"], "screenshotUrl": R.abs(s["screenshotUrl"])}
                               for s in c["slots"]]}


def fetch_comments(R):
    page, aid = max(R.int("page", 1), 1), R.get("appId")
    cs = sorted((c for c in S["comments"].values() if c["appId"] == aid), key=lambda c: -c["seq"])
    chunk = cs[(page - 1) * 10:page * 10]
    return {"page": page, "status": bool(chunk), "results": [comment_item(c, R, R.get("userId")) for c in chunk]}


def post_comment(R):
    a, u = app(R.get("appId")), user(R.get("userId"))
    pos = R.get("position") or "0"
    if pos != "0":
        return fill_slot(R, a, u, pos)
    if not R.get("comment") and not R.files.get("screenshot", ("", b""))[1]:
        fail(400, "Empty comment")
    shot, path, cid, at = R.save("screenshot"), R.get("uripath"), next_id(), now()
    slots = [{"screenshotId": next_id(), "screenshotDate": (at + timedelta(days=i)).strftime("%Y-%m-%d"),
              "Status": i == 0, "screenshotUrl": shot if i == 0 else "", "filepath": path if i == 0 else ""}
             for i in range(1 if a["isApproved"] else 14)] if shot else []
    S["comments"][cid] = {"commentId": cid, "seq": int(cid), "appId": a["appId"], "userId": u["googleId"],
                          "text": R.get("comment"), "mobileModel": R.get("mobileModel"), "createdAt": stamp(at),
                          "screenshotUrl": shot, "fake": False, "likes": set(), "slots": slots}
    event(u, "comments")
    event(u, "commentDays", key=today())
    return {"status": True, "message": "Comment posted", "commentId": cid}


def fill_slot(R, a, u, pos):
    c, s = next(((c, s) for c in S["comments"].values() if c["appId"] == a["appId"] and c["userId"] == u["googleId"]
                 for s in c["slots"] if s["screenshotId"] == pos), (None, None))
    if not c:
        fail(404, "Screenshot slot not found")
    if not R.files.get("screenshot", ("", b""))[1]:
        fail(400, "Screenshot required")
    path = R.get("uripath")
    if path and any(o["filepath"] == path for o in c["slots"] if o is not s):
        fail(409, "This screenshot is already used on another day")
    first = not s["Status"]
    s.update(Status=True, screenshotUrl=R.save("screenshot"), filepath=path)
    paid = pay(a, u) if first else 0
    return {"status": True, "message": "Screenshot uploaded" if first else "Screenshot replaced", "credits": paid}


def check_user_commented(R):
    aid, uid = R.get("appId"), R.get("userId")
    return {"message": any(c["appId"] == aid and c["userId"] == uid for c in S["comments"].values())}


def track_app(R):
    a, u = app(R.get("appId")), user(R.get("userId"))
    uid = u["googleId"]
    if uid in (a["userId"], ADMIN):
        return {"status": False, "message": "Owners and admins earn no credits on this app"}
    if uid in a["testers"]:
        return {"status": False, "message": "You have already tested this app"}
    a["testers"][uid] = {"at": stamp(), "flagged": False}
    return {"status": True, "message": "Credits added", "credits": pay(a, u)}


def comment(cid):
    c = S["comments"].get(cid)
    if not c:
        fail(404, "Comment not found")
    return c


def like_comment(R):
    c, u = comment(R.get("commentId")), user(R.get("userId"))
    if u["googleId"] in c["likes"]:
        return {"status": False, "message": "Comment already liked.", "likeCount": len(c["likes"])}
    c["likes"].add(u["googleId"])
    event(u, "likes")
    return {"status": True, "message": "Comment liked.", "likeCount": len(c["likes"])}


def unlike_comment(R):
    c, u = comment(R.get("commentId")), user(R.get("userId"))
    if u["googleId"] not in c["likes"]:
        return {"status": False, "message": "Like not found.", "likeCount": len(c["likes"])}
    c["likes"].discard(u["googleId"])
    event(u, "likes", -1)
    return {"status": True, "message": "Like removed.", "likeCount": len(c["likes"])}


def flag_comment(R):
    c = comment(R.get("commentId"))
    a = S["apps"].get(c["appId"])
    if not c["fake"]:
        c["fake"] = True
        if a and c["userId"] in a["testers"]:
            a["testers"][c["userId"]]["flagged"] = True
    return {"status": True, "status_message": "Comment flagged",
            "data": {"commentId": c["commentId"], "testedBy": tested_by(a) if a else 0}}


def delete_comment(R):
    c = comment(R.get("commentId"))
    if R.get("userId") not in (ADMIN, c["userId"]):
        raise Reply(403, {"Message": "Not allowed"})
    del S["comments"][c["commentId"]]
    return {"Message": "Comment deleted"}


def report_comment(R):
    c, u = comment(R.get("commentId")), user(R.get("userId"))
    a = S["apps"].get(c["appId"])
    if u["googleId"] not in ((a or {}).get("userId"), ADMIN):
        fail(403, "Only the app owner can report comments")
    S["reports"].append({"commentId": c["commentId"], "appId": c["appId"], "userId": u["googleId"],
                         "reportMessage": R.get("reportMessage"), "at": stamp()})
    return {"status": True, "message": "Report submitted"}


def notify_user(R):
    u, a = user(R.get("userId")), app(R.get("appId"))
    if any(n["to"] == u["googleId"] and n["appId"] == a["appId"] and n["at"][:10] == today()
           for n in S["notifications"]):
        fail(429, "Already reminded today")
    S["notifications"].append({"to": u["googleId"], "appId": a["appId"], "appName": R.get("appName"),
                               "appIconUrl": R.get("appIconUrl"), "language": R.get("language"),
                               "tokens": list(u["fcmTokens"]), "at": stamp()})
    return {"status": True, "message": "Reminder recorded"}


# ---- 1.6 credits purchases ----

def pack_credits(product_id):
    for p in CFG["indexConfig"]["purchaseCreditsList"]:
        m = re.search(r"\d+", p["heading"].replace(",", ""))
        if p["productId"] == product_id and m:
            return int(m.group())
    return None


def purchase_credits(R):
    rec = {"kind": "credits", "userId": R.get("userId"), "orderId": R.get("orderId"),
           "purchaseToken": R.get("purchaseToken"), "productId": R.get("productId"),
           "creditsPurchased": R.get("creditsPurchased"), "errorCode": R.p.get("errorCode"), "credited": 0,
           "at": stamp()}
    S["purchases"].append(rec)
    u = user(rec["userId"])
    if rec["errorCode"] not in (None, "", "null"):
        return {"credits": u["credits"], "message": "Purchase attempt recorded"}
    if any(p is not rec and p["kind"] == "credits" and p["credited"] and p["purchaseToken"] == rec["purchaseToken"]
           for p in S["purchases"]):
        return {"credits": u["credits"], "message": "Purchase already credited"}
    amount = pack_credits(rec["productId"])
    if amount is None:
        amount = R.int("creditsPurchased", 0)
    rec["credited"] = amount
    u["credits"] += amount
    if amount:
        event(u, "creditsEarned", amount)
    return {"credits": u["credits"], "message": "Credits added"}


# ---- 1.7 assets store and market ----

def store_item(item_id):
    return next((p for p in CFG["storeProducts"] if str(p["id"]) == item_id), None)


def market_sub(sub_id):
    return next(((p, s) for p in CFG["marketProducts"] for s in p["subProducts"] if s["product_sub_id"] == sub_id),
                (None, None))


def request_download(R, kind):
    u, item_id, gem = user(R.get("user_id", "userId")), R.get("id"), R.int("withgem", 0)
    if kind == "store":
        item = store_item(item_id)
        cost, money_ok = (item["gemCost"], item["productID"] != "free_no_money") if item else (0, False)
    else:
        item = market_sub(item_id)[1]
        cost, money_ok = (int(item["product_gem"]), True) if item else (0, False)
    if not item:
        raise Reply(404, {"status": False, "message": "Item not found", "downloadUrl": ""})
    if any(o["kind"] == kind and o["id"] == item_id for o in u["owned"]):
        return {"status": False, "message": ALREADY_OWNED, "downloadUrl": item["downloadUrl"]}
    if gem > 0:
        if u["credits"] < cost:
            return {"status": False, "message": "Not enough credits", "downloadUrl": ""}
        u["credits"] -= cost
    elif not money_ok:
        return {"status": False, "message": "This item is sold for gems only", "downloadUrl": ""}
    u["owned"].append({"kind": kind, "id": item_id, "pay_id": "gems" if gem > 0 else "play",
                       "gem_cost": cost if gem > 0 else 0, "at": stamp()})
    event(u, "assetsOwned")
    return {"status": True, "message": "Purchase successful", "downloadUrl": item["downloadUrl"]}


def owned_items(uid):
    u = S["users"].get(uid)
    for o in (u["owned"] if u else []):
        if o["kind"] == "store":
            p = store_item(o["id"])
            yield o, p["heading"], p["subheading"], (p["imageList"] or [""])[0], p.get("videoUrl", ""), p
        else:
            s = market_sub(o["id"])[1]
            yield o, s["product_name"], s["product_description"], s["product_thumb_images"], s["product_video_url"], s


def user_download_list_v2(R):
    items = [{"downloadUrl": p["downloadUrl"], "gem_cost": str(o["gem_cost"]), "heading": head,
              "id": int(o["id"]) if o["id"].isdigit() else 0, "image": image, "pay_id": o["pay_id"],
              "subheading": b64(sub), "videoUrl": video}
             for o, head, sub, image, video, p in owned_items(R.get("userId"))]
    return {"downloadedProducts": items, "message": "ok" if items else "No downloads yet", "status": bool(items)}


def user_download_list(R):
    items = [{"downloadUrl": p["downloadUrl"], "gemCost": o["gem_cost"], "heading": head,
              "id": int(o["id"]) if o["id"].isdigit() else 0, "thumbnail": image, "payID": o["pay_id"],
              "subheading": sub, "videoUrl": video}
             for o, head, sub, image, video, p in owned_items(R.get("userId"))]
    return {"downloadedProducts": items, "message": "ok" if items else "No downloads yet", "status": bool(items)}


def store_product_list(R):
    page = max(R.int("page", 1), 1)
    chunk = CFG["storeProducts"][(page - 1) * 10:page * 10]
    keys = ("gemCost", "heading", "id", "imageList", "productID", "subheading")
    return {"page": page, "status": bool(chunk), "results": [{k: p[k] for k in keys} for p in chunk]}


def product_fields(p):
    out = {k: v for k, v in p.items() if k not in ("subProducts", "downloadUrl")}
    out["product_description"] = b64(p["product_description"])
    return out


def cart_products(R):
    page = max(R.int("page", 1), 1)
    chunk = CFG["marketProducts"][(page - 1) * 10:page * 10]
    return {"category": "All", "page": str(page), "status": bool(chunk), "results": [product_fields(p) for p in chunk]}


def cart_product_details(R):
    page, pid = max(R.int("page", 1), 1), R.get("product_id")
    p = next((p for p in CFG["marketProducts"] if p["product_id"] == pid), None)
    subs = p["subProducts"] if p else []
    u = S["users"].get(R.get("user_id", "userId"))
    if p and u and not any(e[1] == "assetsViewed" and e[3] == pid for e in u["events"]):
        event(u, "assetsViewed", key=pid)
    chunk = subs[(page - 1) * 10:page * 10]
    parent = {k: p[k] for k in ("product_id", "product_group", "product_detail_page", "product_external_url",
                                "product_tutorial_url")} if p else {}
    return {"page": page, "status": bool(chunk), "total_results": len(subs),
            "results": [{**parent, **product_fields(s)} for s in chunk]}


# ---- 1.8 achievements ----

def achievements(R, group):
    u = S["users"].get(R.get("userId"))
    defs = [a for a in CFG["achievements"] if a["group"] == group]
    vals, seen, reached = {}, {"commentDays": set(), "assetsViewed": set()}, {}
    for ts, kind, amount, key in (u["events"] if u else []):
        if kind in seen:
            seen[kind].add(key)
            vals[kind] = len(seen[kind])
        else:
            vals[kind] = vals.get(kind, 0) + amount
        for a in defs:
            if a["name"] not in reached and vals.get(a["metric"], 0) >= a["total"]:
                reached[a["name"]] = ts[:10]
    items = [{"name": a["name"], "info": a["info"], "date": reached.get(a["name"], ""), "iconUrl": a["iconUrl"],
              "iconUrlDisabled": a["iconUrlDisabled"], "status": a["name"] in reached,
              "progress": {"count": a["total"] if a["name"] in reached else max(0, min(vals.get(a["metric"], 0),
                                                                                       a["total"])),
                           "total": a["total"]}} for a in defs]
    return {"status": True, "data": [{"achievementList": items, "achievementName": CFG["achievementGroups"][group],
                                      "totalItems": len(items), "unlocked": len(reached)}]}


# ---- routing ----

PLAYSTORE = {
    "user_login": user_login, "our_login": our_login, "username_validation": username_validation, "me": me,
    "storeFcmToken": store_fcm_token, "store_app_list_v4": store_app_list, "pre_launch_apps": pre_launch_apps,
    "high_credits_live_apps": high_credits_live_apps, "myApps_v3": my_apps, "findApp_v4": find_app,
    "completed_list": completed_list, "get_app_details_v4": app_details, "best_tester_v3": best_tester,
    "comment_leaderboard_v2": leaderboard, "progressStatus": progress_status, "upload_app": upload_app,
    "premium_app_purchase": premium_app_purchase, "deleteApp_v2": delete_app, "haltApp": halt_app, "comments_v5_new": fetch_comments,
    "post_comment": post_comment, "check_user_commented": check_user_commented, "userOpened_v2": track_app,
    "likeComment": like_comment, "unlikeComment": unlike_comment, "flagComment": flag_comment,
    "deleteComment": delete_comment, "reportComment": report_comment, "notifyUser": notify_user,
    "purchaseCredits": purchase_credits, "store_product_list": store_product_list,
    "requestDownload_v4": lambda R: request_download(R, "store"), "user_download_list": user_download_list,
}
APPDADZ = {
    "requestDownload4": lambda R: request_download(R, "market"), "user_download_list": user_download_list_v2,
    "cart_products": cart_products, "cart_product_details2": cart_product_details,
}


def by_status(table):
    def route(R):
        status = R.get("status")
        if status in CFG["achievementGroups"] and table is PLAYSTORE:
            return achievements(R, status)
        if status not in table:
            fail(404, "Unknown status")
        return table[status](R)
    return route


# A test hook beyond the app's API: lets days pass (the day strip's later days).
def pass_days(R):
    S["daysPassed"] += R.int("days", 1)
    return {"status": True, "today": today()}


# A test hook beyond the app's API: the push tokens the server holds for a user.
def fcm_tokens(R):
    return {"tokens": user(R.get("userId"))["fcmTokens"]}


ROUTES = {
    "/test/pass_days": pass_days,
    "/test/fcm_tokens": fcm_tokens,
    "/zooblie/playstore/api/index.php": by_status(PLAYSTORE),
    "/zooblie/playstore/api/index3.php": by_status(PLAYSTORE),
    "/zooblie/playstore/api/scraper.php": scraper,
    "/zooblie/playstore/api/index_config.php": lambda R: CFG["indexConfig"],
    "/zooblie/appdadz/api/index.php": by_status(APPDADZ),
}


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *args):
        pass

    def do_GET(self):
        path, _, query = self.path.partition("?")
        path = re.sub("/+", "/", path)
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if path.startswith("/uploads/"):
            return self.send_upload(path[len("/uploads/"):])
        route = ROUTES.get(path)
        try:
            if not route:
                fail(404, "Not found")
            with LOCK:
                code, out = 200, route(Req(self, query, body))
        except Reply as r:
            code, out = r.code, r.body
        except Exception as e:  # a bad request must not stop the server
            code, out = 500, {"status": False, "message": str(e)}
        self.send(code, json.dumps(out, ensure_ascii=False).encode(), "application/json; charset=utf-8")

    do_POST = do_GET

    def send_upload(self, name):
        path = os.path.join(S["dir"], name)
        if not re.fullmatch(r"[0-9a-f]{32}\.[a-z0-9]{1,5}", name) or not os.path.isfile(path):
            return self.send(404, b"", "text/plain")
        with open(path, "rb") as f:
            self.send(200, f.read(), mimetypes.guess_type(name)[0] or "application/octet-stream")

    def send(self, code, data, ctype):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    ap = argparse.ArgumentParser(description="Backend replacement for the app")
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--config", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "config.json"))
    ap.add_argument("--data-dir", help="folder for uploaded images (default: a temporary folder)")
    args = ap.parse_args()
    with open(args.config, encoding="utf-8") as f:
        CFG.update(json.load(f))
    with tempfile.TemporaryDirectory(prefix="backend-uploads-") as tmp:
        # SIGTERM ends the process at once: an exception raised by a handler can be swallowed (in a weakref callback)
        signal.signal(signal.SIGTERM, lambda *a: (shutil.rmtree(tmp, ignore_errors=True), os._exit(0)))
        S["dir"] = args.data_dir or tmp
        os.makedirs(S["dir"], exist_ok=True)
        server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
        print("listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
        try:
            server.serve_forever()
        except KeyboardInterrupt:
            pass


if __name__ == "__main__":
    main()

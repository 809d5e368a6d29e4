// Stand-in for the unified org system (departments and users) for tests and local runs.
// Plain Node http server on 127.0.0.1:8090 (env ORG_STUB_PORT), no npm deps.
//   GET /no-auth-api/system/jurisdictions/all -> {"success":true,"data":[depts]}
//   GET /no-auth-api/coreUsersList            -> {"success":true,"data":[users]}
//   PUT /stub/depts, PUT /stub/users (JSON array body) replace the lists served.
// Lists are read at start from ORG_STUB_DATA (default data.json beside this file): {"depts":[...],"users":[...]}.
const http = require('http');
const fs = require('fs');
const path = require('path');

const file = process.env.ORG_STUB_DATA || path.join(__dirname, 'data.json');
const lists = Object.assign({ depts: [], users: [] }, JSON.parse(fs.readFileSync(file, 'utf8')));
const routes = { '/no-auth-api/system/jurisdictions/all': 'depts', '/no-auth-api/coreUsersList': 'users' };

function send(res, code, obj) {
  res.writeHead(code, { 'Content-Type': 'application/json;charset=UTF-8' });
  res.end(JSON.stringify(obj));
}

http.createServer((req, res) => {
  const url = req.url.split('?')[0];
  if (req.method === 'GET' && routes[url]) return send(res, 200, { success: true, data: lists[routes[url]] });
  const m = url.match(/^\/stub\/(depts|users)$/);
  if (req.method === 'PUT' && m) {
    let body = '';
    req.setEncoding('utf8');
    req.on('data', (c) => { body += c; });
    req.on('end', () => {
      try {
        const arr = JSON.parse(body);
        if (!Array.isArray(arr)) throw new Error('body must be a JSON array');
        lists[m[1]] = arr;
        send(res, 200, { success: true, count: arr.length });
      } catch (e) {
        send(res, 400, { success: false, message: e.message });
      }
    });
    return;
  }
  send(res, 404, { success: false, message: 'not found' });
}).listen(Number(process.env.ORG_STUB_PORT || 8090), '127.0.0.1', () => console.log('org stub on 127.0.0.1:8090'));
